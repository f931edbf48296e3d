/*
 * Button click handler that runs the static Lileave.calculateEncashment on the host activity it
 * was built with.
 */
package app.listeners;

import android.view.View;

import com.belsaza.Lileave;

public final class LileaveSubmitClickListener implements View.OnClickListener {
    public final Lileave host;

    public LileaveSubmitClickListener(Lileave host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        Lileave.calculateEncashment(host);
    }
}
