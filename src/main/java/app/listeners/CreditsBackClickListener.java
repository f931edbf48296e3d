/*
 * Click handler that forwards the press to the credits activity's onBackPressed, so the button
 * behaves like the system back key.
 */
package app.listeners;

import android.view.View;

import com.belsaza.CreditsActivity;

public final class CreditsBackClickListener implements View.OnClickListener {

    public final CreditsActivity activity;
    public CreditsBackClickListener(CreditsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick (View view) {
        this.activity.onBackPressed();
    }
}
