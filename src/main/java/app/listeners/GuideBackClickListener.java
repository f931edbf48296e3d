/*
 * Click handler that forwards the press to the guide activity's onBackPressed, so it acts like the
 * system back key.
 */
package app.listeners;

import android.view.View;

import com.belsaza.GuideActivity;

public final class GuideBackClickListener implements View.OnClickListener {

    public final GuideActivity activity;
    public GuideBackClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick (View view) {
        this.activity.onBackPressed();
    }
}
