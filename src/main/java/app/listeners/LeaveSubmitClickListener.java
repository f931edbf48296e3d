/*
 * Button click handler that runs the same static LeaveActivity.calculateEncashment path as the Go
 * key, passing in the host activity.
 */
package app.listeners;

import android.view.View;

import com.belsaza.LeaveActivity;

public final class LeaveSubmitClickListener implements View.OnClickListener {
    public final LeaveActivity host;

    public LeaveSubmitClickListener(LeaveActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        LeaveActivity.calculateEncashment(host);
    }
}
