/*
 * Click handler that forwards the press to the selection activity's onBackPressed, so the button
 * behaves like the system back key.
 */
package app.listeners;

import android.view.View;

import com.belsaza.SelectionActivity;

public final class SelectionBackClickListener implements View.OnClickListener {

    public final SelectionActivity activity;
    public SelectionBackClickListener(SelectionActivity sel) {
        this.activity = sel;
    }

    @Override
    public final void onClick (View view) {
        this.activity.onBackPressed();
    }
}
