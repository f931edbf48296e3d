/*
 * Editor-action handler that runs the static LI.calculate(host) when the soft keyboard's Go action
 * fires on an LI field.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.belsaza.LI;

public final class LiEditorActionListener implements TextView.OnEditorActionListener {
    public final LI host;

    public LiEditorActionListener(LI host) {
        this.host = host;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns true only for IME_ACTION_GO, so every other editor action keeps its default
        // handling.
        boolean expression = true;
        if (actionId == EditorInfo.IME_ACTION_GO) {
            LI.calculate(host);
        } else {
            expression = false;
        }

        return expression;
    }
}
