/*
 * Wipes the Normal form by setting each of the four entry fields (baseInput, rateInput, ageInput,
 * yearsInput) and each of the four output texts to empty text.
 */
package app.listeners;

import android.view.View;

import com.belsaza.Normal;

public final class NormalClearClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        host.baseInput.setText("");
        host.rateInput.setText("");
        host.ageInput.setText("");
        host.yearsInput.setText("");
        host.monthlyText.setText("");
        host.totalText.setText("");
        host.annualText.setText("");
        host.resultText.setText("");
    }

    public final Normal host;

    public NormalClearClickListener(Normal host) {
        this.host = host;
    }
}
