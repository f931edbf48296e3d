/*
 * Opens AgeCalculator from the selection screen by retargeting the host's intent field with
 * setClass and starting it.
 */
package app.listeners;

import android.view.View;

import com.belsaza.AgeCalculator;
import com.belsaza.SelectionActivity;

public final class SelectionToAgeCalculatorClickListener implements View.OnClickListener {
    public final SelectionActivity host;

    public SelectionToAgeCalculatorClickListener(SelectionActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // The application context supplies only the package for the component; the activity host
        // does the launch.
        host.intent.setClass(host.getApplicationContext(), AgeCalculator.class);
        host.startActivity(host.intent);
    }
}
