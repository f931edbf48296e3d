package app.listeners;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentHostCallback;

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
        FragmentActivity host = getActivity();
        Context context = host == null ? null : (FragmentActivity) host;


        // The host activity is cast to OnDateSetListener, so the hosting activity must implement
        // it.
        return new DatePickerDialog(context, (android.app.DatePickerDialog.OnDateSetListener) (host != null ? (FragmentActivity) host : null), year, month, day);
    }
}
