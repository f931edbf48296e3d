/*
 * Wipes the LI form by setting each of the four entry fields (salaryInput, percentInput, ageInput,
 * yearsInput) and each of the four result views to empty text.
 */
package app.listeners;

import android.view.View;

import com.belsaza.LI;

public final class LiClearClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        host.salaryInput.setText("");
        host.percentInput.setText("");
        host.ageInput.setText("");
        host.yearsInput.setText("");
        host.basePensionView.setText("");
        host.totalView.setText("");
        host.annualPensionView.setText("");
        host.maxAmountView.setText("");
    }

    public final LI host;

    public LiClearClickListener(LI host) {
        this.host = host;
    }
}
