/*
 * Click handler that runs the static LI.calculate on the host, the same calculation the Go key
 * triggers.
 */
package app.listeners;

import android.view.View;

import com.belsaza.LI;

public final class LiSubmitClickListener implements View.OnClickListener {
    public final LI host;

    public LiSubmitClickListener(LI host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        LI.calculate(host);
    }
}
