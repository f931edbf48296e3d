/*
 * Dialog fragment that opens a date picker preset to the current date and reports the chosen date
 * to its host activity.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.app.Dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Preselects today; the month is zero-based, as DatePickerDialog expects.
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DAY_OF_MONTH);
        // The host activity must implement DatePickerDialog.OnDateSetListener; otherwise the cast
        // throws ClassCastException when the dialog is created.
        FragmentActivity host = getActivity();

        return new DatePickerDialog(host, (DatePickerDialog.OnDateSetListener) host, year, month, day);
    }
}
