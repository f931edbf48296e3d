/*
 * Forwards a click to the host LI activity's onBackPressed(), acting like the system back key.
 */
package app.listeners;

import android.view.View;

import com.belsaza.LI;

public final class LiBackClickListener implements View.OnClickListener {
    public final LI host;

    public LiBackClickListener(LI host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.onBackPressed();
    }
}
