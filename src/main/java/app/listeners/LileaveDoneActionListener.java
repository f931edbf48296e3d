/*
 * Editor action handler for the Lileave screen that runs its static encashment calculation when
 * the keyboard's Go action fires.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.belsaza.Lileave;

public final class LileaveDoneActionListener implements TextView.OnEditorActionListener {

    public final Lileave lileave;
    public LileaveDoneActionListener(Lileave lileave) {
        this.lileave = lileave;
    }

    @Override
    public final boolean onEditorAction (TextView textView, int i, KeyEvent keyEvent) {
        // Go runs the calculation and consumes the event.
        if (i == EditorInfo.IME_ACTION_GO) {
            Lileave.calculateEncashment(lileave);
            return true;
        }
        // Any other action id returns false, leaving the event to the default handling.
        return false;
    }
}
