/*
 * Editor action handler for the Normal screen that runs the static calculate method when the
 * keyboard's Go action fires.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.belsaza.Normal;

public final class NormalDoneActionListener implements TextView.OnEditorActionListener {

    public final Normal normal;
    public NormalDoneActionListener(Normal normal) {
        this.normal = normal;
    }

    @Override
    public final boolean onEditorAction (TextView textView, int i, KeyEvent keyEvent) {
        // Go runs the calculation and consumes the event.
        if (i == EditorInfo.IME_ACTION_GO) {
            Normal.calculate(this.normal);
            return true;
        }
        // Any other action id returns false, leaving the event to the default handling.
        return false;
    }
}
