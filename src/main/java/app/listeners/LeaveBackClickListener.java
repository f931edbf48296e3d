/*
 * Click handler that forwards a tap to the host LeaveActivity's onBackPressed(), so the view acts
 * like the system back key.
 */
package app.listeners;

import android.view.View;

import com.belsaza.LeaveActivity;

public final class LeaveBackClickListener implements  View.OnClickListener {
    public final LeaveActivity host;

    public LeaveBackClickListener(LeaveActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.onBackPressed();
    }
}
