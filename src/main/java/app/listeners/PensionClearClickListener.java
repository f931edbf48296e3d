/*
 * Resets the pension form by setting each of the four entry fields (basicPayInput, daInput,
 * ageInput, serviceInput) and each of the four result views to empty text.
 */
package app.listeners;

import android.view.View;

import com.belsaza.PensionActivity;

public final class PensionClearClickListener implements View.OnClickListener {
    public final PensionActivity host;

    public PensionClearClickListener(PensionActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.basicPayInput.setText("");
        host.daInput.setText("");
        host.ageInput.setText("");
        host.serviceInput.setText("");
        host.basicPensionView.setText("");
        host.inHandPensionView.setText("");
        host.commutationView.setText("");
        host.gratuityView.setText("");
    }
}
