/*
 * Button click handler that runs the static Normal.calculate on the host activity it was built
 * with.
 */
package app.listeners;

import android.view.View;

import com.belsaza.Normal;

public final class NormalSubmitClickListener implements View.OnClickListener {
    public final Normal host;

    public NormalSubmitClickListener(Normal host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        Normal.calculate(host);
    }
}
