/*
 * Click handler that forwards a tap to the host PensionActivity's onBackPressed(), acting like the
 * system back key.
 */
package app.listeners;

import android.view.View;

import com.belsaza.PensionActivity;

public final class PensionBackClickListener implements View.OnClickListener {
    public final PensionActivity host;

    public PensionBackClickListener(PensionActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.onBackPressed();
    }
}
