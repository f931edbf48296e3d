/*
 * Click handler that forwards a tap to the host Lileave activity's onBackPressed(), acting like
 * the system back key.
 */
package app.listeners;

import android.view.View;

import com.belsaza.Lileave;

public final class LileaveBackClickListener implements  View.OnClickListener {
    public final Lileave host;

    public LileaveBackClickListener(Lileave host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.onBackPressed();
    }
}
