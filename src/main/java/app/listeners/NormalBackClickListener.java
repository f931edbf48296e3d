/*
 * Click handler that forwards the press to the Normal screen's onBackPressed, so it acts like the
 * system back key.
 */
package app.listeners;

import android.view.View;

import com.belsaza.Normal;

public final class NormalBackClickListener implements View.OnClickListener {

    public final Normal normal;
    public NormalBackClickListener(Normal normal) {
        this.normal = normal;
    }

    @Override
    public final void onClick (View view) {
        this.normal.onBackPressed();
    }
}
