/*
 * Editor-action handler that runs the static LeaveActivity.calculateEncashment on the host
 * activity when the soft keyboard's Go action fires.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.belsaza.LeaveActivity;

public final class LeaveEditorActionListener implements TextView.OnEditorActionListener {
    public final LeaveActivity host;

    public LeaveEditorActionListener(LeaveActivity host) {
        this.host = host;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Starts as handled; any action other than IME_ACTION_GO flips it to false, so the
        // framework applies its default behaviour for that action.
        boolean expression = true;
        if (actionId == EditorInfo.IME_ACTION_GO) {
            LeaveActivity.calculateEncashment(host);
        } else {
            expression = false;
        }

        return expression;
    }
}
