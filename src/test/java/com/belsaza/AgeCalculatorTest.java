/*
 * Drives AgeCalculator's two date buttons through their DatePickerDialogs. It then checks the
 * years, months and days shown, and the toast shown when the birth date is later than the first
 * date.
 */
package com.belsaza;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The age screen: both date pickers, the computed period and the check on the birth date. */
@RunWith(RobolectricTestRunner.class)
public class AgeCalculatorTest {

    /**
     * Idling the main looper lets the click's dialog appear and, after OK, lets the date listener
     * run; month is zero-based, as DatePicker expects.
     */
    private static void pick(Button button, int year, int month, int day) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedDatesGiveYearsMonthsDaysAndALaterBirthDateIsRefused() {
        AgeCalculator screen = Robolectric.buildActivity(AgeCalculator.class).setup().get();
        pick(screen.firstDateButton, 2020, 0, 15);
        // The button shows the picked date as day/month/year, with the month made one-based.
        assertEquals("15/01/2020", screen.firstDateButton.getText().toString());
        pick(screen.secondDateButton, 1990, 4, 10);
        assertEquals("10/05/1990", screen.secondDateButton.getText().toString());

        screen.calculateButton.performClick();
        // Adding 29 years and then 8 months to the birth day lands five days before the first
        // date.
        assertEquals("29 YEARS", screen.yearsView.getText().toString());
        assertEquals("8 MONTHS", screen.monthsView.getText().toString());
        assertEquals("5 DAYS", screen.daysView.getText().toString());

        pick(screen.secondDateButton, 2021, 2, 1);
        screen.calculateButton.performClick();
        assertEquals("Please Select Valid Date of Birth", ShadowToast.getTextOfLatestToast());
    }
}
