package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.belsaza.Lileave;

public final class LileaveDoneActionListener implements TextView.OnEditorActionListener {

    public final Lileave lileave;
    public LileaveDoneActionListener(Lileave lileave) {
        this.lileave = lileave;
    }

    @Override
    public final boolean onEditorAction (TextView textView, int i, KeyEvent keyEvent) {
        // 2 is EditorInfo.IME_ACTION_GO: runs the calculation and consumes the event.
        if (i == 2) {
            Lileave.calculateEncashment(lileave);
            return true;
        }
        return false;
    }
}
