package app.listeners;

import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.z_2;

import com.belsaza.AgeCalculator;

/**
 * Opens the date picker for the first date.
 */
public final class FirstDatePickerClickListener implements View.OnClickListener {

    public final AgeCalculator calculator;

    public FirstDatePickerClickListener(AgeCalculator acal) {
        this.calculator = acal;
    }

    @Override
    public final void onClick (View view) {
        FragmentActivity activity = this.calculator;
        DialogFragment dialog = new DatePickerFragment();
        z_2 fragmentManager = activity.E.a.v;
        dialog.v0 = false;
        dialog.w0 = true;
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.e(0, dialog, "date picker", 1);
        transaction.d(false);
        // "1" here and "2" in SecondDatePickerClickListener tell apart the two uses of one picker
        // class and tag.
        this.calculator.activePicker = "1";
    }
}
