package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.belsaza.AgeCalculator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import period.DurationUnit;
import period.PeriodKind;
import period.TimePeriod;

import periodbase.BaseTimePeriod;

public final class CalculateAgeClickListener implements View.OnClickListener {

    public final AgeCalculator calculator;
    public CalculateAgeClickListener(AgeCalculator acal) {
        this.calculator = acal;
    }

    @Override
    public final void onClick(View view) {
        // The text from secondDateButton is parsed as the start (x); it must not be later than the
        // text from firstDateButton.
        String second = this.calculator.secondDateButton.getText().toString();
        String first = this.calculator.firstDateButton.getText().toString();
        try {
            // Three y's still parse a four-digit year literally; the default time zone and lenient
            // parsing apply.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyy");
            Date firstDate = sdf.parse(second);
            Date secondDate = sdf.parse(first);
            long x = firstDate.getTime();
            long y = secondDate.getTime();
            // Equal dates are accepted and give 0 years, 0 months and 0 days.
            if (x <= y) {
                // Shared year/month/day period type, created on first use.
                PeriodKind period = PeriodKind.yearMonthDay;
                if (period == null) {
                    DurationUnit[] periodTypes = new DurationUnit[3];
                    periodTypes[0] = DurationUnit.YEARS;
                    periodTypes[1] = DurationUnit.MONTHS;
                    periodTypes[2] = DurationUnit.DAYS;
                    // -1 marks a field this kind does not hold; the lookups below read such a
                    // field as 0.
                    period = new PeriodKind("YearMonthDay", periodTypes, new int[] {0, 1, -1, 2, -1, -1, -1, -1});
                    PeriodKind.yearMonthDay = period;
                }
                BaseTimePeriod periodCalc = new TimePeriod(x, y, period);
                int[] indices = periodCalc.kind.indices;
                int year = indices[0] == -1 ? 0 : periodCalc.values[indices[0]];
                int month = indices[PeriodKind.MONTH_INDEX] == -1 ? 0 : periodCalc.values[indices[PeriodKind.MONTH_INDEX]];
                int day = indices[PeriodKind.DAY_INDEX] == -1 ? 0 : periodCalc.values[indices[PeriodKind.DAY_INDEX]];
                this.calculator.yearsView.setText(String.valueOf(year + " YEARS"));
                this.calculator.daysView.setText(String.valueOf(month + " MONTHS"));
                this.calculator.monthsView.setText(String.valueOf(day +" DAYS"));
                return;
            }
            // 1 is Toast.LENGTH_LONG.
            Toast.makeText(this.calculator, "Please Select Valid Date of Birth", 1).show();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
