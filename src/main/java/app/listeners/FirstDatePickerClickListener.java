/*
 * Click handler that shows the date picker dialog over the AgeCalculator screen and records "1" in
 * its dateTarget field; the second-date handler records "2" instead.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import com.belsaza.AgeCalculator;

public final class FirstDatePickerClickListener implements View.OnClickListener {

    public final AgeCalculator calculator;

    public FirstDatePickerClickListener(AgeCalculator acal) {
        this.calculator = acal;
    }

    @Override
    public final void onClick (View view) {
        DialogFragment dialog = new DatePickerFragment();
        FragmentManager fragmentManager = this.calculator.getSupportFragmentManager();
        dialog.show(fragmentManager, "date picker");
        // show only schedules the fragment transaction, so this field is set before the dialog
        // appears and before any date can be picked.
        this.calculator.dateTarget = "1";
    }
}
