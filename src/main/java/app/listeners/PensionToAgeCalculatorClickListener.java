/*
 * Opens AgeCalculator from the pension screen by retargeting the host's launchIntent and starting
 * it.
 */
package app.listeners;

import android.view.View;

import com.belsaza.AgeCalculator;
import com.belsaza.PensionActivity;

public final class PensionToAgeCalculatorClickListener implements View.OnClickListener {
    public final PensionActivity host;

    public PensionToAgeCalculatorClickListener(PensionActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // setClass takes its package from the application context here, and the activity host
        // still performs the start.
        host.launchIntent.setClass(host.getApplicationContext(), AgeCalculator.class);
        host.startActivity(host.launchIntent);
    }
}
