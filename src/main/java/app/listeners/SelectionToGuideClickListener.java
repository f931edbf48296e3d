/*
 * Navigation drawer entry on SelectionActivity that leads to GuideActivity.
 */
package app.listeners;

import android.view.View;

import com.belsaza.GuideActivity;
import com.belsaza.SelectionActivity;

/**
 * Drawer item: calls drawerLayout.closeDrawers() first, then opens GuideActivity through the shared intent.
 */
public final class SelectionToGuideClickListener implements View.OnClickListener {
    public final SelectionActivity host;

    public SelectionToGuideClickListener(SelectionActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.drawerLayout.closeDrawers();
        // The intent is a field shared with the other SelectionTo listeners, and setClass replaces
        // whatever target the previous click left on it.
        host.intent.setClass(host.getApplicationContext(), GuideActivity.class);
        host.startActivity(host.intent);
    }
}
