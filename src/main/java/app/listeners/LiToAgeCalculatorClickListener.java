/*
 * Opens AgeCalculator from the LI screen by retargeting the host's intent field with setClass,
 * using the activity itself as context, and then starting it.
 */
package app.listeners;

import android.view.View;

import com.belsaza.AgeCalculator;
import com.belsaza.LI;

public final class LiToAgeCalculatorClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        host.intent.setClass(host, AgeCalculator.class);
        host.startActivity(host.intent);
    }

    public final LI host;

    public LiToAgeCalculatorClickListener(LI host) {
        this.host = host;
    }
}
