/*
 * Opens AgeCalculator from the Normal screen by pointing the host's launchIntent at that class,
 * with the activity as context, and starting it.
 */
package app.listeners;

import android.view.View;

import com.belsaza.AgeCalculator;
import com.belsaza.Normal;

public final class NormalToAgeCalculatorClickListener implements View.OnClickListener {
    public final Normal host;

    public NormalToAgeCalculatorClickListener(Normal host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.launchIntent.setClass(host, AgeCalculator.class);
        host.startActivity(host.launchIntent);
    }
}
