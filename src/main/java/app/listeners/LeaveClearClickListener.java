/*
 * Resets the leave form by setting the four entry fields input_sal, input_da, input_lap and
 * input_hlap, and also result_view, on the host LeaveActivity to empty text.
 */
package app.listeners;

import android.view.View;

import com.belsaza.LeaveActivity;

public final class LeaveClearClickListener implements View.OnClickListener {
    public final LeaveActivity host;

    public LeaveClearClickListener(LeaveActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.input_sal.setText("");
        host.input_da.setText("");
        host.input_lap.setText("");
        host.input_hlap.setText("");
        host.result_view.setText("");
    }
}
