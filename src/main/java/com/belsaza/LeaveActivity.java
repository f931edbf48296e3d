/*
 * Computes a leave-encashment cash amount from basic pay, a DA percentage, a LAP count and a
 * half-LAP count, and shows it formatted in a TextView. onCreate binds the views into public
 * fields, attaches click and editor-action listeners that each receive this activity, plays a
 * one-time guided tour of the inputs, and loads a banner ad. The static calculateEncashment reads
 * the four EditTexts through the instance it is given, stores every intermediate value in the
 * activity's double fields, writes the result text and hides the keyboard. The options menu opens
 * PrivacyPolicyActivity or a share chooser.
 */
package com.belsaza;

import android.content.Context;
import android.content.Intent;
import android.icu.text.DecimalFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import text.Numbers;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.LeaveToDialogStylePromptListener;
import app.listeners.LeaveBackClickListener;
import app.listeners.LeaveSubmitClickListener;
import app.listeners.LeaveClearClickListener;
import app.listeners.LeaveFocusDaPercentEditorListener;
import app.listeners.LeaveFocusLapCountEditorListener;
import app.listeners.LeaveFocusHalfLapCountEditorListener;
import app.listeners.LeaveEditorActionListener;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence;

import onetime.OneTimeActions;

import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.RectanglePromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;
import uk.co.samuelwall.materialtaptargetprompt.extras.sequence.SequenceItem;
import uk.co.samuelwall.materialtaptargetprompt.extras.sequence.SequenceStatePromptOptions;

import com.google.android.gms.ads.AdRequest;

public class LeaveActivity extends AppCompatActivity {
    /**
     * Shared starting value for the six calculation fields below.
     */
    public static final int ZERO_VALUE = 0;

    /**
     * Target of calculateEncashment's output text, bound to textview5 in onCreate.
     */
    public TextView result_view;

    /**
     * Inputs in the order the tour visits them: basic pay, DA percent, LAP count, half-LAP count;
     * calculateEncashment reads all four as text.
     */
    public EditText input_sal;
    public EditText input_da;
    public EditText input_lap;
    public EditText input_hlap;

    public Button button_cal;
    public Button button_clear;
    public AdView adView;
    public Toolbar toolbar;
    
    /**
     * Intermediate values are kept on the instance rather than as locals, and each calculation
     * overwrites them; hlap_value is reset to 0 before use, so an earlier half-LAP amount never
     * carries into a new total.
     */
    public double da_value = ZERO_VALUE;
    public double salary = ZERO_VALUE;
    public double lap_value = ZERO_VALUE;
    public double remaining_lap = ZERO_VALUE;
    public double hlap_value = ZERO_VALUE;
    public double cash = ZERO_VALUE;

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.leave);

        toolbar = (Toolbar) findViewById(R.id._toolbar); // Attaching the layout to the toolbar object
        setSupportActionBar(toolbar);                // Setting toolbar as the ActionBar with setSupportActionBar() call
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Clicks on the up arrow enabled above go to this listener, which is built with this
        // activity.
        toolbar.setNavigationOnClickListener(new LeaveBackClickListener(this));

        LinearLayout linear2 = (LinearLayout) findViewById(R.id.linear2);
        LinearLayout linear3 = (LinearLayout) findViewById(R.id.linear3);
        LinearLayout linear6 = (LinearLayout) findViewById(R.id.linear6);
        LinearLayout linear8 = (LinearLayout) findViewById(R.id.linear8);
        LinearLayout linear10 = (LinearLayout) findViewById(R.id.linear10);
        LinearLayout linear12 = (LinearLayout) findViewById(R.id.linear12);
        LinearLayout linear12b = (LinearLayout) findViewById(R.id.linear12);
        LinearLayout linear14 = (LinearLayout) findViewById(R.id.linear14);
        LinearLayout linear15 = (LinearLayout) findViewById(R.id.linear15);
        TextView textview1 = (TextView) findViewById(R.id.textview1);
        TextView textview2 = (TextView) findViewById(R.id.textview2);
        TextView textview3 = (TextView) findViewById(R.id.textview3);
        TextView textview4 = (TextView) findViewById(R.id.textview4);
        result_view = (TextView) findViewById(R.id.textview5);
        TextView textview6 = (TextView) findViewById(R.id.textview6);
        // The tour below targets these same view ids (edittext1 to edittext4, button1, button2,
        // textview5), so renaming an id means changing both places.
        input_sal = (EditText) findViewById(R.id.edittext1);
        input_da = (EditText) findViewById(R.id.edittext2);
        input_lap = (EditText) findViewById(R.id.edittext3);
        input_hlap = (EditText) findViewById(R.id.edittext4);
        button_cal = (Button) findViewById(R.id.button1);
        button_clear = (Button) findViewById(R.id.button2);
        adView = (AdView) findViewById(R.id.adView1);


        // Both button listeners get this activity, which gives them its public fields and the
        // static calculateEncashment.
        button_cal.setOnClickListener(new LeaveSubmitClickListener(this));
        button_clear.setOnClickListener(new LeaveClearClickListener(this));


        // Key under which OneTimeActions records that this screen's tour has run; init is called
        // before the key is looked up or marked.
        String myid = "showWhatsLeave";
        OneTimeActions.init(this);
        if (!OneTimeActions.isDone(myid)) {
            // The key is marked as soon as the tour is chosen, before any prompt appears, rather
            // than when the user finishes it.
            OneTimeActions.markDone(myid);
            // Prompts play in the order they are added: salary, DA, LAP, half LAP, calculate
            // button, clear button, result view; each uses a rectangular background and focal.
            MaterialTapTargetSequence sequence = new MaterialTapTargetSequence();
            MaterialTapTargetPrompt.Builder salaryPrompt = new MaterialTapTargetPrompt.Builder(this);
            salaryPrompt.setTarget(R.id.edittext1);
            salaryPrompt.setPrimaryText("IN THIS FIELD FILL BASIC PAY OF EMPLOYEE AT THE TIME OF RETIREMENT");
            salaryPrompt.setSecondaryText("TOUCH TO PROCEED FURTHER");
            salaryPrompt.setPromptBackground(new RectanglePromptBackground());
            salaryPrompt.setPromptFocal(new RectanglePromptFocal());
            sequence.addPrompt(salaryPrompt.create());

            MaterialTapTargetPrompt.Builder daPrompt = new MaterialTapTargetPrompt.Builder(this);
            daPrompt.setTarget(R.id.edittext2);
            daPrompt.setPrimaryText("IN THIS FIELD FILL DA OF EMPLOYEE  IN PERCENT (FOR EX- 23) AT THE TIME OF RETIREMENT");
            daPrompt.setSecondaryText("TOUCH TO PROCEED FURTHER");
            daPrompt.setPromptBackground(new RectanglePromptBackground());
            daPrompt.setPromptFocal(new RectanglePromptFocal());
            sequence.addPrompt(daPrompt.create());

            MaterialTapTargetPrompt.Builder lapPrompt = new MaterialTapTargetPrompt.Builder(this);
            lapPrompt.setTarget(R.id.edittext3);
            lapPrompt.setPrimaryText("IN THIS FIELD FILL NUMBER OF LAP's IN ACCOUNT OF EMPLOYEE AT THE TIME OF RETIREMENT");
            lapPrompt.setSecondaryText("TOUCH TO PROCEED FURTHER");
            lapPrompt.setPromptBackground(new RectanglePromptBackground());
            lapPrompt.setPromptFocal(new RectanglePromptFocal());
            sequence.addPrompt(lapPrompt.create());

            MaterialTapTargetPrompt.Builder hlapPrompt = new MaterialTapTargetPrompt.Builder(this);
            hlapPrompt.setTarget(R.id.edittext4);
            hlapPrompt.setPrimaryText("IN THIS FIELD FILL NUMBER OF HALF LAP's IN ACCOUNT OF EMPLOYEE AT THE TIME OF RETIREMENT");
            hlapPrompt.setSecondaryText("TOUCH TO PROCEED FURTHER");
            hlapPrompt.setPromptBackground(new RectanglePromptBackground());
            hlapPrompt.setPromptFocal(new RectanglePromptFocal());
            sequence.addPrompt(hlapPrompt.create());


            MaterialTapTargetPrompt.Builder calculatePrompt = new MaterialTapTargetPrompt.Builder(this);
            calculatePrompt.setTarget(R.id.button1);
            calculatePrompt.setPrimaryText("AFTER FILLING ALL ENTRIES CORRECTLY CLICK CALCULATE BUTTON BUTTON");
            calculatePrompt.setSecondaryText("TOUCH TO PROCEED FURTHER");
            calculatePrompt.setPromptBackground(new RectanglePromptBackground());
            calculatePrompt.setPromptFocal(new RectanglePromptFocal());
            sequence.addPrompt(calculatePrompt.create());

            MaterialTapTargetPrompt.Builder clearPrompt = new MaterialTapTargetPrompt.Builder(this);
            clearPrompt.setTarget(R.id.button2);
            clearPrompt.setPrimaryText("TO CLEAN ALL FIELDS CLICK CLEAR BUTTON BUTTON");
            clearPrompt.setSecondaryText("TOUCH TO PROCEED FURTHER");
            // Only the clear-button prompt overrides its background colour, given as an ARGB int.
            clearPrompt.setBackgroundColour(0xf4ff4081);
            clearPrompt.setPromptBackground(new RectanglePromptBackground());
            clearPrompt.setPromptFocal(new RectanglePromptFocal());
            sequence.addPrompt(clearPrompt.create());

            MaterialTapTargetPrompt.Builder resultPrompt = new MaterialTapTargetPrompt.Builder(this);
            resultPrompt.setTarget(R.id.textview5);
            resultPrompt.setPrimaryText("ENCASHMENT AMOUNT WILL BE SHOWN HERE");
            resultPrompt.setSecondaryText("TOUCH TO PROCEED FURTHER");
            resultPrompt.setPromptBackground(new RectanglePromptBackground());
            resultPrompt.setPromptFocal(new RectanglePromptFocal());
            // Only the last prompt carries a state-change listener, built with this activity.
            resultPrompt.setPromptStateChangeListener(new LeaveToDialogStylePromptListener(this));
            // Wrapping the builder in a SequenceItem with FINISHED and DISMISSED as state changers
            // lets the sequence treat either outcome, a tap on the target or a dismissal, as the
            // end of this step.
            SequenceItem resultItem = new SequenceItem(new SequenceStatePromptOptions(resultPrompt));
            resultItem.addStateChanger(MaterialTapTargetPrompt.STATE_FINISHED);
            resultItem.addStateChanger(MaterialTapTargetPrompt.STATE_DISMISSED);
            sequence.addPrompt(resultItem);
            // Starts the sequence at its first prompt, the salary field.
            sequence.show();

        }

// AD Request Builder
            AdRequest.Builder adRequest = new AdRequest.Builder();
            // The ad request is built and loaded on every creation, whether or not the tour ran.
            adView.loadAd(adRequest.build());

        // Both count fields start empty, so the LAP empty check in calculateEncashment fails until
        // a count is typed; an empty half-LAP field is caught by its own check later.
        input_lap.setText("");
        input_hlap.setText("");

        EditText edittext1 = (EditText) findViewById(R.id.edittext1);


        // Each input gets its own editor-action listener built with this activity, in field order
        // salary, DA, LAP, half LAP.
        input_sal.setOnEditorActionListener(new LeaveFocusDaPercentEditorListener(this));

        input_da.setOnEditorActionListener(new LeaveFocusLapCountEditorListener(this));

        input_lap.setOnEditorActionListener(new LeaveFocusHalfLapCountEditorListener(this));

        input_hlap.setOnEditorActionListener(new LeaveEditorActionListener(this));
    }


    @Override
    public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
        super.onActivityResult(_requestCode, _resultCode, _data);
    }

   /**
    * Static and given the activity explicitly, so any holder of the instance can run it; results
    * live in the instance fields. Validation order: salary, DA and LAP text must be non-empty,
    * then LAP may not exceed 300; either failure shows a toast and leaves the previous result text
    * and fields untouched.
    */
   public static void calculateEncashment(LeaveActivity activity) {
        if (activity.input_sal.getText().toString().equals("") || activity.input_da.getText().toString().equals("") || activity.input_lap.getText().toString().equals("")) {
            Toast.makeText(activity.getApplicationContext(), "Please Fill Proper Values!", Toast.LENGTH_LONG).show();
        } else if (Numbers.parse(activity.input_lap) > 300) {
            Toast.makeText(activity.getApplicationContext(), "More Than 300 LAP Cannot Be Encashed!", Toast.LENGTH_LONG).show();
        } else {
            // Worked example: salary 10000, DA 20, LAP 100 gives a base of 10000 × 1.3 = 13000,
            // da_value round(0.20 × 13000) = 2600, and lap_value round(100 × 15600 / 30) = 52000.
            activity.salary = Numbers.parse(activity.input_sal);
            // DA is a percentage of salary scaled by 1.3, rounded before it feeds both the LAP and
            // the half-LAP rates.
            activity.da_value = Math.round((Double.parseDouble(activity.input_da.getText().toString()) / 100) * (activity.salary * 1.3));
            activity.lap_value = Math.round(Double.parseDouble(activity.input_lap.getText().toString()) * ((activity.salary * 1.3) + activity.da_value) / 30);
            // Half-LAP room is whatever the 300 cap leaves after the LAP count: LAP 100 leaves
            // 200, while LAP exactly 300 leaves 0, so the half-LAP field is then ignored entirely,
            // even when it is empty.
            activity.remaining_lap = 300 - Double.parseDouble(activity.input_lap.getText().toString());
            activity.hlap_value = 0;
            if (activity.remaining_lap > 0) {
                // An empty or above-300 half-LAP field only raises a toast; hlap_value stays 0 and
                // the total still shows the LAP amount.
                if (activity.input_hlap.getText().toString().equals("") || Numbers.parse(activity.input_hlap) > 300) {
                    Toast.makeText(activity.getApplicationContext(), "Fill Value Of HLAP Between 0 and 300", Toast.LENGTH_LONG).show();
                } else if (Numbers.parse(activity.input_hlap) > activity.remaining_lap) {
                    activity.hlap_value = Math.round(activity.remaining_lap * ((activity.salary * 1.3) + activity.da_value) / 60);
                } else {
                    // Otherwise the typed count is used at half the LAP rate (divisor 60 instead
                    // of 30): 50 × 15600 / 60 = 13000, so cash = 52000 + 13000 = 65000.
                    activity.hlap_value = Math.round(Double.parseDouble(activity.input_hlap.getText().toString()) * ((activity.salary * 1.3) + activity.da_value) / 60);
                }
            }
            activity.cash = activity.lap_value + activity.hlap_value;
            // android.icu.text.DecimalFormat exists only from API 24, hence the branch. The
            // pattern groups the last three digits and then pairs, so 6500000 prints as
            // "65,00,000" after the rupee sign. Older devices get the bare number, with any
            // fraction dropped by the long cast and no sign or separators.
            if (Build.VERSION.SDK_INT >= 24) {
                DecimalFormat df = new DecimalFormat("##,##,##,##0");
                String dx = df.format(activity.cash);
                activity.result_view.setText("\u20B9 " + dx);
            } else activity.result_view.setText(String.valueOf((long)(activity.cash)));
        }
        // Runs after whichever branch above was taken, including the validation toasts, so the
        // keyboard is dismissed on every call; the salary field's window token stands for the
        // whole window.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.input_sal.getWindowToken(), 0);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared main menu; returning true makes it visible.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The two ids are tested independently, and both paths still fall through to the
        // superclass call at the end.
        if (id == R.id.action_item_one) {
            // Opens PrivacyPolicyActivity with an asset file URL under the extra key "a".
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), PrivacyPolicyActivity.class);
            intent.putExtra("a", "file:///android_asset/matrix.jpg");
            startActivity(intent);
        }
        if (id == R.id.action_item_two) {
            // Shares a fixed plain-text message through the system chooser, so the user picks the
            // target app each time.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Your Subject");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Check this improved Pension Calci http://play.google.com/store/apps/details?id=com.belsaza");
            startActivity(Intent.createChooser(sendIntent, "Share Using"));
        }
        return super.onOptionsItemSelected(item);
    }

}
