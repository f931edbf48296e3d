/*
 * Button click handler that runs the same static PensionActivity.calculate path as the Go key,
 * passing in the host activity.
 */
package app.listeners;

import android.view.View;

import com.belsaza.PensionActivity;

public final class PensionSubmitClickListener implements View.OnClickListener {
    public final PensionActivity host;

    public PensionSubmitClickListener(PensionActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        PensionActivity.calculate(host);
    }
}
