/*
 * Click handler that forwards a tap to the host PrivacyPolicyActivity's onBackPressed(), so the
 * view acts like the system back key.
 */
package app.listeners;

import android.view.View;

import com.belsaza.PrivacyPolicyActivity;

public final class PrivacyPolicyBackClickListener implements View.OnClickListener {
    public final PrivacyPolicyActivity host;

    public PrivacyPolicyBackClickListener(PrivacyPolicyActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.onBackPressed();
    }
}
