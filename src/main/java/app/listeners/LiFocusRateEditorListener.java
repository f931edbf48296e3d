/*
 * On a keyboard Go action, moves focus to the LI screen's percentInput, stepping the user on to
 * the next field.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.belsaza.LI;

public final class LiFocusRateEditorListener implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // true marks the Go action as consumed; any other action id yields false and falls through
        // to default handling.
        boolean expression = true;
        if (actionId == EditorInfo.IME_ACTION_GO) {
            host.percentInput.requestFocus();
        } else {
            expression = false;
        }

        return expression;
    }

    public final LI host;

    public LiFocusRateEditorListener(LI host) {
        this.host = host;
    }
}
