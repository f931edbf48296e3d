package app.listeners;

import android.view.View;

import com.belsaza.Lileave;

/**
 * Resets the Lileave form: all four inputs and the single result view.
 */
public final class LileaveClearClickListener implements View.OnClickListener {
    public final Lileave host;

    public LileaveClearClickListener(Lileave host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.daAmountField.setText("");
        host.daPercentField.setText("");
        host.lapCountField.setText("");
        host.halfLapCountField.setText("");
        // The result is cleared too so no stale figure stays beside empty inputs.
        host.resultView.setText("");
    }
}
