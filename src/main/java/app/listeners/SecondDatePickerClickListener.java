/*
 * Click handler that shows the date picker dialog over the AgeCalculator screen and records "2" in
 * its dateTarget field; the first-date handler records "1" instead.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import com.belsaza.AgeCalculator;

public final class SecondDatePickerClickListener implements View.OnClickListener {

    public final AgeCalculator calculator;

    public SecondDatePickerClickListener(AgeCalculator acal) {
        this.calculator = acal;
    }

    @Override
    public final void onClick (View view) {
        DialogFragment dialog = new DatePickerFragment();
        FragmentManager fragmentManager = this.calculator.getSupportFragmentManager();
        dialog.show(fragmentManager, "date picker");
        // show only schedules the fragment transaction, so this field is set before any date can
        // be picked.
        this.calculator.dateTarget = "2";
    }
}
