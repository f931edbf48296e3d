package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.belsaza.Normal;

public final class NormalDoneActionListener implements TextView.OnEditorActionListener {

    public final Normal normal;
    public NormalDoneActionListener(Normal normal) {
        this.normal = normal;
    }

    @Override
    public final boolean onEditorAction (TextView textView, int i, KeyEvent keyEvent) {
        // 2 is EditorInfo.IME_ACTION_GO: runs the calculation and consumes the event.
        if (i == 2) {
            Normal.calculate(this.normal);
            return true;
        }
        return false;
    }
}
