/*
 * Robolectric tests for the five calculator screens: PensionActivity, LeaveActivity, LI, Lileave
 * and Normal. Each test builds a fresh activity, types into its four inputs, clicks Calculate or
 * presses Go, and compares the text shown. Shared helpers fill inputs, compare outputs by
 * position, check Clear and the age-calculator button, run a calculation in both checkbox modes,
 * apply the leave-encashment rules and walk the Go chain. Amounts use Indian digit grouping with a
 * currency prefix, except on LI, which prints bare digits.
 */
package com.belsaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The five calculator screens: their figures, caps, leave rules, Clear, the age-calculator link and the Go-key chain. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    /**
     * The currency symbol and a space, which prefix amounts on every screen except LI.
     */
    static final String RS = "\u20B9 ";
    /**
     * The toast text a screen shows when one of its inputs is left empty.
     */
    static final String FILL = "Please Fill All Fields Correctly";

    /**
     * Both arrays are indexed by the fields' count, so values must hold at least as many strings;
     * extra values are ignored.
     */
    static void type(EditText[] fields, String... values) {
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText(values[i]);
        }
    }

    /**
     * Views and texts pair by position, and the failure message names the failing index.
     */
    static void assertShows(TextView[] views, String... texts) {
        for (int i = 0; i < views.length; i++) {
            assertEquals("view " + i, texts[i], views[i].getText().toString());
        }
    }

    /**
     * Each screen here has four inputs and four outputs; a leave screen passes its single result
     * view four times to fill the four slots.
     */
    static void assertClearEmpties(Button clear, TextView[] in, TextView[] out) {
        clear.performClick();
        assertShows(in, "", "", "", "");
        assertShows(out, "", "", "", "");
    }

    static void assertOpensAgeCalculator(Activity activity, Button button) {
        button.performClick();
        // getNextStartedActivity removes and returns the next recorded start intent, so each call
        // sees a different start.
        assertEquals(AgeCalculator.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pensionWithAndWithoutCommutationThenEmptyAgeClearAndAgeCalculator() {
        PensionActivity p = Robolectric.buildActivity(PensionActivity.class).setup().get();
        EditText[] in = {p.basicPayInput, p.ageInput, p.daInput, p.serviceInput};
        TextView[] out = {p.basicPensionView, p.inHandPensionView, p.commutationView, p.gratuityView};
        type(in, "50000", "60", "20", "30");
        p.calculateButton.performClick();
        // In hand is 46,500 (38,750 plus 20% DA) less 15,500, which is 40% of 38,750, giving
        // 31,000; the commutation panel shows in this mode.
        assertShows(out, RS + "38,750", RS + "31,000", RS + "15,41,382", RS + "13,57,500");
        assertEquals(View.VISIBLE, p.commutationPanel.getVisibility());

        // Ticking the box makes in hand the whole 46,500 and hides the panel.
        p.withoutCommutationCheckBox.performClick();
        p.calculateButton.performClick();
        assertEquals(RS + "46,500", p.inHandPensionView.getText().toString());
        assertEquals(View.GONE, p.commutationPanel.getVisibility());

        // An emptied input makes Calculate show a toast instead of computing.
        p.ageInput.setText("");
        p.calculateButton.performClick();
        assertEquals(FILL, ShadowToast.getTextOfLatestToast());
        assertClearEmpties(p.clearButton, in, out);
        assertOpensAgeCalculator(p, p.ageCalculatorButton);
    }

    @Test
    public void leaveAddsLapAndCappedHalfLapAtScaledPayAndClears() {
        LeaveActivity l = Robolectric.buildActivity(LeaveActivity.class).setup().get();
        EditText[] in = {l.input_sal, l.input_da, l.input_lap, l.input_hlap};
        type(in, "50000", "20", "100", "250");
        l.button_cal.performClick();
        // 5,20,000 is twice the 2,60,000 that 100 LAP days alone give in assertLeaveRules at the
        // same pay and DA, so the 250 half-lap days add as much as 100 LAP days.
        assertEquals(RS + "5,20,000", l.result_view.getText().toString());
        assertClearEmpties(l.button_clear, in, new TextView[] {l.result_view, l.result_view, l.result_view, l.result_view});
    }

    @Test
    public void liBothModesThenEmptySalaryClearAndAgeCalculator() {
        LI li = Robolectric.buildActivity(LI.class).setup().get();
        EditText[] in = {li.salaryInput, li.ageInput, li.percentInput, li.yearsInput};
        TextView[] out = {li.basePensionView, li.totalView, li.annualPensionView, li.maxAmountView};
        type(in, "10000", "60", "10", "20");
        // Ticking the mode first gives the figures without commutation: the total 7150 is 6500
        // plus 10%, there is no annual figure, and details are hidden.
        li.modeCheckBox.performClick();
        li.calculateButton.performClick();
        assertShows(out, "6500", "7150", "", "143000");
        assertEquals(View.GONE, li.detailsLayout.getVisibility());

        li.modeCheckBox.performClick();
        li.calculateButton.performClick();
        // Unticked, the total drops by 2600 (40% of 6500) to 4550, the annual figure 258554
        // appears, and details are shown.
        assertShows(out, "6500", "4550", "258554", "143000");
        assertEquals(View.VISIBLE, li.detailsLayout.getVisibility());

        li.salaryInput.setText("");
        li.calculateButton.performClick();
        assertEquals(FILL, ShadowToast.getTextOfLatestToast());
        assertClearEmpties(li.clearButton, in, out);
        assertOpensAgeCalculator(li, li.ageCalculatorButton);
    }

    @Test
    public void lileaveUsesPlainPayWithoutTheScaleAndClears() {
        Lileave l = Robolectric.buildActivity(Lileave.class).setup().get();
        EditText[] in = {l.input_sal, l.input_da, l.input_lap, l.input_hlap};
        type(in, "40000", "10", "150", "100");
        l.button_cal.performClick();
        // 2,93,333 equals 44,000 (pay plus 10% DA) over 30 days, times 200 days, with the fraction
        // dropped; the 200 days are the 150 LAP days plus half of the 100 half-lap days.
        assertEquals(RS + "2,93,333", l.result_view.getText().toString());
        assertClearEmpties(l.button_clear, in, new TextView[] {l.result_view, l.result_view, l.result_view, l.result_view});
    }

    @Test
    public void normalBothModesThenEmptyBaseClearAndAgeCalculator() {
        Normal n = Robolectric.buildActivity(Normal.class).setup().get();
        EditText[] in = {n.baseInput, n.ageInput, n.rateInput, n.yearsInput};
        TextView[] out = {n.monthlyText, n.totalText, n.annualText, n.resultText};
        type(in, "40000", "60", "46", "33");
        // Rate 46 behaves as a DA percentage: ticked, the total 29,200 is 20,000 plus 46%, and
        // there is no annual figure.
        n.modeCheck.performClick();
        n.calculateButton.performClick();
        assertShows(out, RS + "20,000", RS + "29,200", "", RS + "10,54,680");
        assertEquals(View.GONE, n.detailsPanel.getVisibility());

        n.modeCheck.performClick();
        n.calculateButton.performClick();
        // Unticked, 8,000 (40% of 20,000) comes off the total, leaving 21,200, and 7,95,552
        // appears as the annual figure.
        assertShows(out, RS + "20,000", RS + "21,200", RS + "7,95,552", RS + "10,54,680");
        assertEquals(View.VISIBLE, n.detailsPanel.getVisibility());

        n.baseInput.setText("");
        n.calculateButton.performClick();
        assertEquals(FILL, ShadowToast.getTextOfLatestToast());
        assertClearEmpties(n.clearButton, in, out);
        assertOpensAgeCalculator(n, n.ageCalculatorButton);
    }

    @Test
    public void ageWithLeadingZeroOrFractionTakesTheFactorOfItsWholeYears() {
        PensionActivity p = Robolectric.buildActivity(PensionActivity.class).setup().get();
        // Each of these ages parses to a double ("060" to 60.0, then 60.5 and 60.0), and each must
        // give the same commutation figure as age 60 in the tests above.
        type(new EditText[] {p.basicPayInput, p.ageInput, p.daInput, p.serviceInput}, "50000", "060", "20", "30");
        p.calculateButton.performClick();
        assertEquals(RS + "15,41,382", p.commutationView.getText().toString());

        LI li = Robolectric.buildActivity(LI.class).setup().get();
        type(new EditText[] {li.salaryInput, li.ageInput, li.percentInput, li.yearsInput}, "10000", "60.5", "10", "20");
        li.calculateButton.performClick();
        assertEquals("258554", li.annualPensionView.getText().toString());

        Normal n = Robolectric.buildActivity(Normal.class).setup().get();
        type(new EditText[] {n.baseInput, n.ageInput, n.rateInput, n.yearsInput}, "40000", "60.0", "46", "33");
        n.calculateButton.performClick();
        assertEquals(RS + "7,95,552", n.annualText.getText().toString());
    }

    /** Calculates once unticked and once ticked, the two modes having their own code, and checks the view each time. */
    static void assertInBothModes(CheckBox box, Button calculate, TextView view, String text) {
        // Each pass clicks the box after its check, so the mode flips between passes and ends
        // flipped; the box's state appears in the failure message.
        for (int i = 0; i < 2; i++) {
            calculate.performClick();
            assertEquals("ticked " + box.isChecked(), text, view.getText().toString());
            box.performClick();
        }
    }

    @Test
    public void gratuityAndLumpSumsStopAtTwentyLakh() {
        PensionActivity p = Robolectric.buildActivity(PensionActivity.class).setup().get();
        // Service of 50 years pushes gratuity past the cap, and the cap holds at 20,00,000 in both
        // modes.
        type(new EditText[] {p.basicPayInput, p.ageInput, p.daInput, p.serviceInput}, "50000", "60", "20", "50");
        assertInBothModes(p.withoutCommutationCheckBox, p.calculateButton, p.gratuityView, RS + "20,00,000");

        LI li = Robolectric.buildActivity(LI.class).setup().get();
        type(new EditText[] {li.salaryInput, li.ageInput, li.percentInput, li.yearsInput}, "100000", "60", "10", "40");
        // LI shows the same cap as bare digits.
        assertInBothModes(li.modeCheckBox, li.calculateButton, li.maxAmountView, "2000000");

        Normal n = Robolectric.buildActivity(Normal.class).setup().get();
        type(new EditText[] {n.baseInput, n.ageInput, n.rateInput, n.yearsInput}, "100000", "60", "46", "33");
        assertInBothModes(n.modeCheck, n.calculateButton, n.resultText, RS + "20,00,000");
    }

    /** Pay 50000 at DA 20 on both leave screens; lapOnly100 and lapOnly300 are the LAP amounts alone. */
    static void assertLeaveRules(EditText[] in, Button calculate, TextView result, String lapOnly100, String lapOnly300) {
        // LAP 301 is refused with a toast, and nothing is written to the result view, which starts
        // empty on a fresh screen.
        type(in, "50000", "20", "301", "0");
        calculate.performClick();
        assertEquals("More Than 300 LAP Cannot Be Encashed!", ShadowToast.getTextOfLatestToast());
        assertEquals("", result.getText().toString());

        // An empty half-lap field at LAP 100 shows a toast, yet the LAP-only amount is still
        // shown.
        type(in, "50000", "20", "100", "");
        calculate.performClick();
        assertEquals("Fill Value Of HLAP Between 0 and 300", ShadowToast.getTextOfLatestToast());
        assertEquals(lapOnly100, result.getText().toString());

        // Clears the recorded toasts so that the null check below proves the LAP 300 run showed
        // none.
        ShadowToast.reset();
        // At LAP 300, an empty half-lap field is accepted without a toast.
        type(in, "50000", "20", "300", "");
        calculate.performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(lapOnly300, result.getText().toString());
    }

    @Test
    public void leaveScreensRefuseOver300LapAndTolerateMissingHalfLap() {
        LeaveActivity l = Robolectric.buildActivity(LeaveActivity.class).setup().get();
        // For 100 LAP days on the same inputs, LeaveActivity gives 2,60,000 and Lileave gives
        // 2,00,000 (60,000 over 30 days, times 100); at 300 days both figures triple.
        assertLeaveRules(new EditText[] {l.input_sal, l.input_da, l.input_lap, l.input_hlap}, l.button_cal, l.result_view,
                RS + "2,60,000", RS + "7,80,000");
        Lileave ll = Robolectric.buildActivity(Lileave.class).setup().get();
        assertLeaveRules(new EditText[] {ll.input_sal, ll.input_da, ll.input_lap, ll.input_hlap}, ll.button_cal, ll.result_view,
                RS + "2,00,000", RS + "6,00,000");
    }

    /** Types the values, walks Go through the fields in order and checks Go on the last one fills result. */
    static void assertGoChain(EditText[] order, TextView result, String... values) {
        type(order, values);
        // The result is checked to be still empty after Go has moved through every field but the
        // last, so filling it can only come from the final Go.
        for (int i = 0; i < order.length - 1; i++) {
            order[i].onEditorAction(EditorInfo.IME_ACTION_GO);
            assertTrue("Go on field " + i, order[i + 1].isFocused());
        }
        assertEquals("", result.getText().toString());
        order[order.length - 1].onEditorAction(EditorInfo.IME_ACTION_GO);
        assertFalse(result.getText().toString().isEmpty());
    }

    @Test
    public void goKeyWalksEachScreensFieldsAndCalculatesOnTheLast() {
        PensionActivity p = Robolectric.buildActivity(PensionActivity.class).setup().get();
        // Each screen's inputs are listed in the order its Go chain visits them, with the view
        // that must be filled at the end.
        assertGoChain(new EditText[] {p.basicPayInput, p.ageInput, p.daInput, p.serviceInput}, p.gratuityView, "50000", "60", "20", "30");
        LeaveActivity l = Robolectric.buildActivity(LeaveActivity.class).setup().get();
        assertGoChain(new EditText[] {l.input_sal, l.input_da, l.input_lap, l.input_hlap}, l.result_view, "50000", "20", "100", "250");
        LI li = Robolectric.buildActivity(LI.class).setup().get();
        assertGoChain(new EditText[] {li.salaryInput, li.ageInput, li.percentInput, li.yearsInput}, li.maxAmountView, "10000", "60", "10", "20");
        Lileave ll = Robolectric.buildActivity(Lileave.class).setup().get();
        assertGoChain(new EditText[] {ll.input_sal, ll.input_da, ll.input_lap, ll.input_hlap}, ll.result_view, "40000", "10", "150", "100");
        Normal n = Robolectric.buildActivity(Normal.class).setup().get();
        assertGoChain(new EditText[] {n.baseInput, n.ageInput, n.rateInput, n.yearsInput}, n.resultText, "40000", "60", "46", "33");
    }
}
