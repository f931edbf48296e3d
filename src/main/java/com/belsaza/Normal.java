/*
 * Takes a base amount, age, rate and years typed on screen and shows derived amounts, formatted
 * with a rupee sign. onCreate binds the views, wires the listeners, loads an ad, parses the
 * age-factor table with Gson and seeds the "age" preference. The static calculate method reads the
 * fields, stores intermediate values in halfBase, lastResult and annualAmount, and writes the text
 * views. The checkbox chooses between two formulas: checked hides the details panel and skips the
 * age lookup. Unchecked saves the age to prefs and then reads it back as the key into ageFactors.
 */
package com.belsaza;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.icu.text.DecimalFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import text.Numbers;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import text.TextUtil;

import java.util.HashMap;

import com.google.gson.Gson;

import app.listeners.NormalDoneActionListener;
import app.listeners.NormalBackClickListener;
import app.listeners.NormalSubmitClickListener;
import app.listeners.NormalToAgeCalculatorClickListener;
import app.listeners.NormalClearClickListener;
import app.listeners.NormalAgeFactorMapTypeToken;
import app.listeners.NormalFocusAgeEditorListener;
import app.listeners.NormalFocusRateEditorListener;
import app.listeners.NormalFocusYearsEditorListener;

import com.google.android.gms.ads.AdRequest;

public class Normal extends AppCompatActivity {
	
	public Toolbar toolbar;
	
	public LinearLayout detailsPanel;
	public EditText baseInput;
	public EditText ageInput;
	public EditText rateInput;
	public EditText yearsInput;
	public CheckBox modeCheck;
	public TextView monthlyText;
	public TextView totalText;
	public TextView annualText;
	public TextView resultText;
	public Button calculateButton;
	public Button ageCalculatorButton;
	public Button clearButton;
	
	/**
	 * Half of the base amount, reset by every calculation that passes the input check; lastResult
	 * and annualAmount likewise keep the most recent computed values, including a result above the
	 * display cap.
	 */
	public double halfBase = 0;
	public double lastResult = 0;
	public AdView adView;
	public SharedPreferences prefs;
	
	/**
	 * One Intent reused for every menu launch; setClass replaces its target each time, but extras
	 * put on it stay from earlier launches.
	 */
	public Intent launchIntent = new Intent();
	/**
	 * Replaced in onCreate by a map with string keys "20" to "81"; calculate turns a value into a
	 * double through toString and parseDouble.
	 */
	public HashMap<String, Object> ageFactors = new HashMap<>();
	public double annualAmount = 0;
	
	/**
	 * Receives the activity explicitly and works only through its public fields, so any listener
	 * holding the activity can trigger it. With base 50000, rate 10, age 60 and years 20 the
	 * result is 20 / 2 * (0.10 * 65000 + 50000) = 565000, shown as "₹ 5,65,000".
	 */
	public static void calculate(final Normal activity) {
		// Base, rate and years must be non-empty, and the number typed in the age field must
		// lie in 20..81 inclusive, the same range as the ageFactors keys.
		if (!(activity.baseInput.getText().toString().equals("")) && !(activity.rateInput.getText().toString().equals("")) && (!(Numbers.parse(activity.ageInput) > 81)) && (!(Numbers.parse(activity.ageInput) < 20)) && !(activity.yearsInput.getText().toString().equals(""))) {
			// Both branches compute the same final result; they differ in the total formula and in
			// whether the age factor and details panel are used.
			if (activity.modeCheck.isChecked()) {
				activity.halfBase = Double.parseDouble(activity.baseInput.getText().toString()) / 2;
				{
					// Rate is a percent added on top of halfBase: base 50000 gives halfBase 25000
					// and total 0.10 * 25000 + 25000 = 27500, rounded to a long before formatting.
					String temp = String.valueOf(Math.round(Double.parseDouble(activity.rateInput.getText().toString()) / 100 * activity.halfBase + activity.halfBase));
					long value = Long.parseLong(temp);
					// android.icu.text.DecimalFormat exists only from API 24; older devices get
					// plain digits with no symbol or grouping. The pattern groups the last three
					// digits, then pairs, so 27500 prints as "27,500".
					if (Build.VERSION.SDK_INT >= 24) {
						DecimalFormat nf = new DecimalFormat("##,##,##,##0");
						activity.totalText.setText(TextUtil.concat("₹ ", nf.format(value)));
					} else {
						activity.totalText.setText(temp);
					}
				}
				if (Build.VERSION.SDK_INT >= 24) {
					DecimalFormat nf = new DecimalFormat("##,##,##,##0");
					activity.monthlyText.setText("₹ " + nf.format(activity.halfBase));
				} else {
					activity.monthlyText.setText(String.valueOf((long) (activity.halfBase)));
				}
				// Hidden because this branch leaves annualAmount and annualText as they were.
				activity.detailsPanel.setVisibility(View.GONE);
				double commutationEstimate = Double.parseDouble(activity.yearsInput.getText().toString()) / 2 * (Double.parseDouble(activity.rateInput.getText().toString()) / 100 * (1.3 * Numbers.parse(activity.baseInput)) + 0 + Numbers.parse(activity.baseInput));
				activity.lastResult = commutationEstimate;
				// Values of 2000000 or more show a fixed string, while lastResult still keeps the
				// uncapped number.
				if (commutationEstimate < 2000000) {
					if (Build.VERSION.SDK_INT >= 24) {
						DecimalFormat nf = new DecimalFormat("##,##,##,##0");
						activity.resultText.setText("₹ ".concat(nf.format(activity.lastResult)));
					} else {
						activity.resultText.setText(String.valueOf((long) (commutationEstimate)));
					}
				} else {
					// Result is capped at 2,000,000
					activity.resultText.setText("₹ 20,00,000");
				}
			} else {
				// The age is saved before the factor lookup because the lookup reads the key back
				// from prefs. Moving this below would use the previous age. The raw text is the
				// source of the key; cut to whole years, it matches an entry such as "60".
				activity.prefs.edit().putString("age", String.valueOf((int) Numbers.parse(activity.ageInput))).commit();
				// Parsed again here and not reused from the checked branch, since only one branch
				// runs per call.
				activity.halfBase = Double.parseDouble(activity.baseInput.getText().toString()) / 2;
				{
					// With rate 10 and halfBase 25000 this gives 10 * 25000 / 100 + 0.6 * 25000 =
					// 2500 + 15000 = 17500.
					String temp = String.valueOf(Math.round(Double.parseDouble(activity.rateInput.getText().toString()) * activity.halfBase / 100 + 0.6 * activity.halfBase));
					long value = Long.parseLong(temp);
					if (Build.VERSION.SDK_INT >= 24) {
						DecimalFormat nf = new DecimalFormat("##,##,##,##0");
						activity.totalText.setText(TextUtil.concat("₹ ", nf.format(value)));
					} else {
						activity.totalText.setText(temp);
					}
				}
				{
					// halfBase 25000 gives 25000 * 0.4 * 12 = 120000; for age 60 the stored factor
					// 8.287 makes annualAmount 994440.
					double annualEstimate = activity.halfBase * 0.4 * 12;
					activity.annualAmount = Double.parseDouble(activity.ageFactors.get(activity.prefs.getString("age", "")).toString()) * annualEstimate;
				}
				if (Build.VERSION.SDK_INT >= 24) {
					DecimalFormat nf = new DecimalFormat("##,##,##,##0");
					activity.monthlyText.setText("₹ " + nf.format(activity.halfBase));
				} else {
					activity.monthlyText.setText(String.valueOf((long) (activity.halfBase)));
				}
				if (Build.VERSION.SDK_INT >= 24) {
					DecimalFormat nf = new DecimalFormat("##,##,##,##0");
					activity.annualText.setText("₹ " + nf.format(activity.annualAmount));
				} else {
					activity.annualText.setText(String.valueOf((long) (activity.annualAmount)));
				}
				// Shown only in this branch, because annualText has just been filled.
				activity.detailsPanel.setVisibility(View.VISIBLE);
				double commutationEstimate = Double.parseDouble(activity.yearsInput.getText().toString()) / 2 * (Double.parseDouble(activity.rateInput.getText().toString()) / 100 * (1.3 * Numbers.parse(activity.baseInput)) + 0 + Numbers.parse(activity.baseInput));
				activity.lastResult = commutationEstimate;
				if (commutationEstimate < 2000000) {
					if (Build.VERSION.SDK_INT >= 24) {
						DecimalFormat nf = new DecimalFormat("##,##,##,##0");
						activity.resultText.setText("₹ ".concat(nf.format(activity.lastResult)));
					} else {
						activity.resultText.setText(String.valueOf((long) (commutationEstimate)));
					}
				} else {
					// Result is capped at 2,000,000
					activity.resultText.setText("₹ 20,00,000");
				}
			}
		} else {
			// No field or view changes when a check fails. The soft keyboard is then hidden in
			// every case, whether or not a calculation ran.
			Toast.makeText(activity, "Please Fill All Fields Correctly", Toast.LENGTH_SHORT).show();
		}
		((InputMethodManager)(activity.getSystemService(Normal.INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(activity.baseInput.getWindowToken(), 0);
	}
	
	@Override
	public final void onCreate(Bundle _savedInstanceState) {
		// setContentView must run before the findViewById calls, or they return null.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_normal);
		new AlertDialog.Builder(this);
		
		toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// The toolbar's up arrow is handled by a listener bound to this activity, not by
		// onOptionsItemSelected.
		toolbar.setNavigationOnClickListener(new NormalBackClickListener(this));
		LinearLayout navViewLayout = findViewById(R.id._nav_view);
		adView = findViewById(R.id.adView1);
		LinearLayout linear2 = findViewById(R.id.linear2);
		LinearLayout linear5 = findViewById(R.id.linear5);
		LinearLayout linear6 = findViewById(R.id.linear6);
		LinearLayout linear4 = findViewById(R.id.linear4);
		// detailsPanel is the one layout kept as a field, since calculate toggles its visibility.
		detailsPanel = findViewById(R.id.linear7);
		LinearLayout linear11 = findViewById(R.id.linear11);
		LinearLayout linear3 = findViewById(R.id.linear3);
		LinearLayout linear8 = findViewById(R.id.linear8);
		LinearLayout linear9 = findViewById(R.id.linear9);
		LinearLayout linear10 = findViewById(R.id.linear10);
		LinearLayout linear12 = findViewById(R.id.linear12);
		TextView textview1 = findViewById(R.id.textview1);
		baseInput = findViewById(R.id.edittext1);
		TextView textview11 = findViewById(R.id.textview11);
		ageInput = findViewById(R.id.edittext3);
		TextView textview2 = findViewById(R.id.textview2);
		rateInput = findViewById(R.id.edittext2);
		TextView textview14 = findViewById(R.id.textview14);
		yearsInput = findViewById(R.id.edittext4);
		TextView textview5 = findViewById(R.id.textview5);
		modeCheck = findViewById(R.id.checkbox1);
		TextView textview6 = findViewById(R.id.textview6);
		monthlyText = findViewById(R.id.textview7);
		TextView totalLabel = findViewById(R.id.textview4);
		totalText = findViewById(R.id.textview3);
		TextView annualLabel = findViewById(R.id.textview8);
		annualText = findViewById(R.id.textview9);
		TextView textview12 = findViewById(R.id.textview12);
		resultText = findViewById(R.id.textview13);
		calculateButton = findViewById(R.id.button1);
		ageCalculatorButton = findViewById(R.id.button2);
		clearButton = findViewById(R.id.button3);
		// Private preferences file that holds only the "age" key in this activity; calculate
		// writes it and reads it within one call.
		prefs = getSharedPreferences("filr", Activity.MODE_PRIVATE);
		
		// Each button listener gets this activity, giving it access to the public fields and to
		// calculate.
		calculateButton.setOnClickListener(new NormalSubmitClickListener(this));
		
		ageCalculatorButton.setOnClickListener(new NormalToAgeCalculatorClickListener(this));
		
		clearButton.setOnClickListener(new NormalClearClickListener(this));
		
		// Ad loading starts as soon as the screen is created, regardless of any input.
		adView.loadAd(new AdRequest.Builder().build());
		// Factors by age, looked up with the entered age as key
		Gson factorsGson = new Gson();
		// Parsed on every onCreate; the type token fixes the map's key and value types for Gson.
		// Factors fall as age rises, for example 9.188 at "20" and 4.611 at "81".
		ageFactors = factorsGson.fromJson("{\n\"20\":9.188,\n\"21\":9.187,\n\"22\":9.186,\n\"23\":9.185,\n\"24\":9.184,\n\"25\":9.183,\n\"26\":9.182,\n\"27\":9.180,\n\"28\":9.178,\n\"29\":9.176,\n\"30\":9.173,\n\"31\":9.169,\n\"32\":9.164,\n\"33\":9.159,\n\"34\":9.152,\n\"35\":9.145,\n\"36\":9.136,\n\"37\":9.126,\n\"38\":9.116,\n\"39\":9.103,\n\"40\":9.09,\n\"41\":9.075,\n\"42\":9.059,\n\"43\":9.04,\n\"44\":9.019,\n\"45\":8.996,\n\"46\":8.971,\n\"47\":8.943,\n\"48\":8.913,\n\"49\":8.881,\n\"50\":8.846,\n\"51\":8.808,\n\"52\":8.768,\n\"53\":8.724,\n\"54\":8.678,\n\"55\":8.627,\n\"56\":8.572,\n\"57\":8.512,\n\"58\":8.446,\n\"59\":8.371,\n\"60\":8.287,\n\"61\":8.194,\n\"62\":8.093,\n\"63\":7.982,\n\"64\":7.862,\n\"65\":7.731,\n\"66\":7.591,\n\"67\":7.431,\n\"68\":7.262,\n\"69\":7.083,\n\"70\":6.897,\n\"71\":6.703,\n\"72\":6.502,\n\"73\":6.296,\n\"74\":6.085,\n\"75\":5.872,\n\"76\":5.657,\n\"77\":5.443,\n\"78\":5.229,\n\"79\":5.018,\n\"80\":4.812,\n\"81\":4.611\n}", new NormalAgeFactorMapTypeToken().getType());
		// Seeds the key so it exists before the first calculation; commit writes synchronously,
		// and each unchecked calculation overwrites it.
		prefs.edit().putString("age", "20").commit();
		
		// Each input field gets an editor-action listener bound to this activity, one per field.
		baseInput.setOnEditorActionListener(new NormalFocusAgeEditorListener(this));
		rateInput.setOnEditorActionListener(new NormalFocusYearsEditorListener(this));
		ageInput.setOnEditorActionListener(new NormalFocusRateEditorListener(this));
		yearsInput.setOnEditorActionListener(new NormalDoneActionListener(this));
	}
	
	@Override
	public final void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public final void onBackPressed() {
		super.onBackPressed();
	}
	
	@Override
	public final boolean onCreateOptionsMenu(Menu _menu) {
		// Returning true makes the menu from R.menu.main visible.
		getMenuInflater().inflate(R.menu.main, _menu);
		return true;
	}
	
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The two ids are checked separately, but one item can match at most one of them.
		if (id == R.id.action_item_one) {
			// The target screen receives an asset path under the extra key "a".
			launchIntent.setClass(getApplicationContext(), PrivacyPolicyActivity.class);
			launchIntent.putExtra("a", "file:///android_asset/matrix.jpg");
			startActivity(launchIntent);
		}
		if (id == R.id.action_item_two) {
			// A new Intent is built for sharing, so launchIntent and its extras are not involved.
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_SUBJECT, "Your Subject");
			share.putExtra(Intent.EXTRA_TEXT, "Check this improved Pension Calci http://play.google.com/store/apps/details?id=com.belsaza");
			// The chooser lets the user pick any app that accepts plain text.
			startActivity(Intent.createChooser(share, "Share Using"));
		}
		// The superclass result is returned even for the two items already handled.
		return super.onOptionsItemSelected(item);
	}
}
