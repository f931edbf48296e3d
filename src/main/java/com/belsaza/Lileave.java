/*
 * Runs the same screen flow as LeaveActivity without the guided tour: it binds views, wires
 * listeners that receive this activity, loads a banner ad, and computes an encashment amount in
 * the static calculateEncashment. The calculation differs in using basic pay directly, with no 1.3
 * multiplier, as the base for DA and for the LAP and half-LAP rates. Intermediate values live in
 * public double fields on the instance, each calculation overwrites them, and the result goes to
 * textview5.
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

import app.listeners.LileaveFocusDaPercentEditorListener;
import app.listeners.LileaveFocusLapCountEditorListener;
import app.listeners.LileaveFocusHalfLapCountEditorListener;
import app.listeners.LileaveDoneActionListener;
import app.listeners.LileaveBackClickListener;
import app.listeners.LileaveSubmitClickListener;
import app.listeners.LileaveClearClickListener;

import com.google.android.gms.ads.AdRequest;

public class Lileave extends AppCompatActivity {

    public TextView result_view;

    public EditText input_sal;
    public EditText input_da;
    public EditText input_lap;
    public EditText input_hlap;

    public Button button_cal;
    public Button button_clear;
    public AdView adView;
    public Toolbar toolbar;

    /**
     * hlap_value is reset to 0 at the start of each calculation, so an earlier half-LAP amount
     * cannot carry into a new total.
     */
    public double da_value = 0;
    public double salary = 0;
    public double lap_value = 0;
    public double remaining_lap = 0;
    public double hlap_value = 0;
    public double cash = 0;

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.activity_lileave);

        toolbar = (Toolbar) findViewById(R.id._toolbar); // Attaching the layout to the toolbar object
        setSupportActionBar(toolbar);                // Setting toolbar as the ActionBar with setSupportActionBar() call
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Navigation clicks go to a listener built with this activity.
        toolbar.setNavigationOnClickListener(new LileaveBackClickListener(this));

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
        // Inputs are bound by id in the order salary, DA percent, LAP count, half-LAP count.
        input_sal = (EditText) findViewById(R.id.edittext1);
        input_da = (EditText) findViewById(R.id.edittext2);
        input_lap = (EditText) findViewById(R.id.edittext3);
        input_hlap = (EditText) findViewById(R.id.edittext4);
        button_cal = (Button) findViewById(R.id.button1);
        button_clear = (Button) findViewById(R.id.button2);
        adView = (AdView) findViewById(R.id.adView1);


        // Both button listeners get this instance, which exposes the public fields and the static
        // calculateEncashment.
        button_cal.setOnClickListener(new LileaveSubmitClickListener(this));
        button_clear.setOnClickListener(new LileaveClearClickListener(this));


// AD Request Builder
        AdRequest.Builder adRequest = new AdRequest.Builder();
        // The ad loads on each creation; unlike in LeaveActivity, the count fields are not cleared
        // here.
        adView.loadAd(adRequest.build());

        // Editor-action listeners follow field order, and each is built with this activity.
        input_sal.setOnEditorActionListener(new LileaveFocusDaPercentEditorListener(this));

        input_da.setOnEditorActionListener(new LileaveFocusLapCountEditorListener(this));

        input_lap.setOnEditorActionListener(new LileaveFocusHalfLapCountEditorListener(this));

        input_hlap.setOnEditorActionListener(new LileaveDoneActionListener(this));
    }


    @Override
    public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
        super.onActivityResult(_requestCode, _resultCode, _data);
    }

   /**
    * Validates first: an empty salary, DA or LAP field, or a LAP count above 300, shows a toast
    * and leaves earlier results as they were.
    */
   public static void calculateEncashment(Lileave lileave) {
        if (lileave.input_sal.getText().toString().equals("") || lileave.input_da.getText().toString().equals("") || lileave.input_lap.getText().toString().equals("")) {
            Toast.makeText(lileave.getApplicationContext(), "Please Fill Proper Values!", Toast.LENGTH_LONG).show();
        } else if (Numbers.parse(lileave.input_lap) > 300) {
            Toast.makeText(lileave.getApplicationContext(), "More Than 300 LAP Cannot Be Encashed!", Toast.LENGTH_LONG).show();
        } else {
            // Worked example: salary 10000, DA 20, LAP 100 gives da_value 2000 and lap_value
            // round(100 × 12000 / 30) = 40000.
            lileave.salary = Numbers.parse(lileave.input_sal);
            lileave.da_value = Math.round((Double.parseDouble(lileave.input_da.getText().toString()) / 100) * lileave.salary);
            lileave.lap_value = Math.round(Double.parseDouble(lileave.input_lap.getText().toString()) * (lileave.salary + lileave.da_value) / 30);
            // With LAP 100 the half-LAP room is 200; at LAP 300 it is 0, and the half-LAP field is
            // skipped.
            lileave.remaining_lap = 300 - Double.parseDouble(lileave.input_lap.getText().toString());
            lileave.hlap_value = 0;
            if (lileave.remaining_lap > 0) {
                // An empty or above-300 half-LAP input only warns, and the total then equals
                // lap_value.
                if (lileave.input_hlap.getText().toString().equals("") || Numbers.parse(lileave.input_hlap) > 300) {
                    Toast.makeText(lileave.getApplicationContext(), "Fill Value Of HLAP Between 0 and 300", Toast.LENGTH_LONG).show();
                } else if (Numbers.parse(lileave.input_hlap) > lileave.remaining_lap) {
                    lileave.hlap_value = Math.round((lileave.salary + lileave.da_value) * lileave.remaining_lap / 60);
                } else {
                    // Within the room the typed count is used: 50 × 12000 / 60 = 10000, so cash is
                    // 50000.
                    lileave.hlap_value = Math.round(Double.parseDouble(lileave.input_hlap.getText().toString()) * (lileave.salary + lileave.da_value) / 60);
                }
            }
            lileave.cash = lileave.lap_value + lileave.hlap_value;
            // ICU DecimalFormat needs API 24; its pattern groups the last three digits and then
            // pairs, so 50000 shows as "₹ 50,000". Below 24 the long cast drops any fraction, and
            // no symbol is added.
            if (Build.VERSION.SDK_INT >= 24) {
                DecimalFormat df = new DecimalFormat("##,##,##,##0");
                String dx = df.format(lileave.cash);
                lileave.result_view.setText("\u20B9 " + dx);
            } else lileave.result_view.setText(String.valueOf((long)(lileave.cash)));
        }
        // Reached after every branch, so the keyboard hides even when validation failed.
        InputMethodManager imm = (InputMethodManager) lileave.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(lileave.input_sal.getWindowToken(), 0);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Both menu ids are checked in turn and then passed to the superclass: the first opens
        // PrivacyPolicyActivity with an asset URL in extra "a", the second opens a plain-text
        // share chooser.
        if (id == R.id.action_item_one) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), PrivacyPolicyActivity.class);
            intent.putExtra("a", "file:///android_asset/matrix.jpg");
            startActivity(intent);
        }
        if (id == R.id.action_item_two) {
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
