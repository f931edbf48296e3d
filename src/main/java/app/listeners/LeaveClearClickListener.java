package app.listeners;

import android.view.View;

import com.belsaza.LeaveActivity;

/**
 * Resets the leave form: all four inputs and the single result view.
 */
public final class LeaveClearClickListener implements View.OnClickListener {
    public final LeaveActivity host;

    public LeaveClearClickListener(LeaveActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.daAmountField.setText("");
        host.daPercentField.setText("");
        host.lapCountField.setText("");
        host.halfLapCountField.setText("");
        // The result is cleared too so no stale figure stays beside empty inputs.
        host.resultView.setText("");
    }
}
