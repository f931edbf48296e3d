/*
 * Navigation drawer entry on SelectionActivity that launches the privacy policy screen.
 */
package app.listeners;

import android.view.View;

import com.belsaza.PrivacyPolicyActivity;
import com.belsaza.SelectionActivity;

/**
 * Drawer item: calls drawerLayout.closeDrawers() first, then opens PrivacyPolicyActivity through the shared
 * intent.
 */
public final class SelectionToPrivacyPolicyClickListener implements View.OnClickListener {
    public final SelectionActivity host;

    public SelectionToPrivacyPolicyClickListener(SelectionActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.drawerLayout.closeDrawers();
        // The intent is a field shared with the other SelectionTo listeners, and setClass replaces
        // the target that the previous click left on it.
        host.intent.setClass(host.getApplicationContext(), PrivacyPolicyActivity.class);
        // Carries a URL string to PrivacyPolicyActivity as a string extra under the key "a" in the
        // shared intent's extras.
        host.intent.putExtra("a", "https://pensionapp.example/p/privacy-policy.html");
        host.startActivity(host.intent);
    }
}
