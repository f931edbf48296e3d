/*
 * Click handler that reads the two date buttons of an AgeCalculator screen and parses both as
 * day/month/year. When the second button's date is not after the first's, it shows the span
 * between them as years, months and days in three text views. Otherwise it shows a long toast
 * asking for a valid date of birth.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.belsaza.AgeCalculator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.Period;
import org.joda.time.PeriodType;


public final class CalculateAgeClickListener implements View.OnClickListener {

    public final AgeCalculator calculator;
    public CalculateAgeClickListener(AgeCalculator acal) {
        this.calculator = acal;
    }

    @Override
    public final void onClick(View view) {
        String second = this.calculator.secondDateButton.getText().toString();
        String first = this.calculator.firstDateButton.getText().toString();
        try {
            // In SimpleDateFormat, a year field of other than two letters parses the number as
            // written, so a four-digit year is read unchanged.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyy");
            Date birthDate = sdf.parse(second);
            Date ageOnDate = sdf.parse(first);
            long x = birthDate.getTime();
            long y = ageOnDate.getTime();
            // Equal dates pass this check and show 0 YEARS, 0 MONTHS, 0 DAYS.
            if (x <= y) {
                // Shared year/month/day period type, created on first use.
                PeriodType period = PeriodType.yearMonthDay();
                // The span is split into whole years, then whole months, then the remaining days,
                // using the default time zone.
                Period periodCalc = new Period(x, y, period);
                int year = periodCalc.getYears();
                int month = periodCalc.getMonths();
                int day = periodCalc.getDays();
                this.calculator.yearsView.setText(year + " YEARS");
                this.calculator.monthsView.setText(month + " MONTHS");
                this.calculator.daysView.setText(day +" DAYS");
                return;
            }
            Toast.makeText(this.calculator, "Please Select Valid Date of Birth", Toast.LENGTH_LONG).show();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
