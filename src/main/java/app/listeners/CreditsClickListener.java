/*
 * Click handler in the selection screen's drawer that closes all drawers, then points the
 * activity's shared intent at the credits activity and starts it.
 */
package app.listeners;

import android.view.View;

import com.belsaza.CreditsActivity;
import com.belsaza.SelectionActivity;

public final class CreditsClickListener implements View.OnClickListener {

    public final SelectionActivity activity;
    public CreditsClickListener(SelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick (View v) {
        this.activity.drawerLayout.closeDrawers();
        // setClass changes only the target component, so anything already set on the reused intent
        // travels along.
        this.activity.intent.setClass(this.activity.getApplicationContext(), CreditsActivity.class);
        this.activity.startActivity(this.activity.intent);
    }
}
