/*
 * On a keyboard Go action, moves focus to the Normal screen's yearsInput, stepping the user on to
 * the next entry field.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.belsaza.Normal;

public final class NormalFocusYearsEditorListener implements TextView.OnEditorActionListener {
    public final Normal host;

    public NormalFocusYearsEditorListener(Normal host) {
        this.host = host;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // true marks the Go action as consumed; any other action id yields false and falls through
        // to the framework's default handling of that action.
        boolean expression = true;
        if (actionId == EditorInfo.IME_ACTION_GO) {
            host.yearsInput.requestFocus();
        } else {
            expression = false;
        }

        return expression;
    }
}
