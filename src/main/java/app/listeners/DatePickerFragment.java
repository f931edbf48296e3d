package app.listeners;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentHostCallback;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment {

    @Override
    public final Dialog Q() {
        // Preselects today; Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and
        // DAY_OF_MONTH, as DatePickerDialog expects.
        Calendar instance = Calendar.getInstance();
        int year = instance.get(1);
        int month = instance.get(2);
        int day = instance.get(5);
        FragmentHostCallback host = this.J;
        Context context = host == null ? null : (FragmentActivity) host.s;


        // The host activity is cast to OnDateSetListener, so the hosting activity must implement
        // it.
        return new DatePickerDialog(context, (android.app.DatePickerDialog.OnDateSetListener) (host != null ? (FragmentActivity) host.s : null), year, month, day);
    }
}
