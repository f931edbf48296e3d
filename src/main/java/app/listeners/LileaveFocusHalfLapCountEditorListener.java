/*
 * On the keyboard's Go action, moves focus to the Lileave screen's input_hlap field, the last
 * field in that screen's Go chain.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.belsaza.Lileave;

public final class LileaveFocusHalfLapCountEditorListener implements TextView.OnEditorActionListener {

    /**
     * input_hlap is read at each Go press, so it must exist before the first one.
     */
    public final Lileave lileave;
    public LileaveFocusHalfLapCountEditorListener(Lileave lileave) {
        this.lileave = lileave;
    }

    @Override
    public final boolean onEditorAction (TextView textView, int i, KeyEvent keyEvent) {
        // Go moves focus and consumes the event; other actions get
        // default handling.
        if (i == EditorInfo.IME_ACTION_GO) {
            this.lileave.input_hlap.requestFocus();
            return true;
        }
        return false;
    }
}
