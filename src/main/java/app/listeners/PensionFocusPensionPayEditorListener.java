/*
 * Steps the pension form's keyboard flow forward: a Go action on the field this listener is
 * attached to moves focus to ageInput.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.belsaza.PensionActivity;

public final class PensionFocusPensionPayEditorListener implements TextView.OnEditorActionListener {
    public final PensionActivity host;

    public PensionFocusPensionPayEditorListener(PensionActivity host) {
        this.host = host;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // true reports the Go action as consumed; every other action id returns false and falls
        // through to default handling.
        boolean expression = true;
        if (actionId == EditorInfo.IME_ACTION_GO) {
            host.ageInput.requestFocus();
        } else {
            expression = false;
        }

        return expression;
    }
}
