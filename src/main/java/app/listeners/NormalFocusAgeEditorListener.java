/*
 * Implements TextView.OnEditorActionListener against the Normal host, whose ageInput must exist
 * before any key press. The result flag starts true and is cleared for every action other than Go.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.belsaza.Normal;

/**
 * On Go, moves focus to the age field instead of submitting, chaining field entry.
 */
public final class NormalFocusAgeEditorListener implements TextView.OnEditorActionListener {
    /**
     * ageInput is read on each Go, so a field replaced on the host is still found.
     */
    public final Normal host;

    public NormalFocusAgeEditorListener(Normal host) {
        this.host = host;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns true only for Go, consuming it; other actions return false for default keyboard
        // handling.
        boolean expression = true;
        if (actionId == EditorInfo.IME_ACTION_GO) {
            host.ageInput.requestFocus();
        } else {
            expression = false;
        }

        return expression;
    }
}
