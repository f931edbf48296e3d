/*
 * Takes a salary, a percentage, an age and a count of years from four text fields, and shows
 * pension figures and a capped lump sum computed from them. onCreate wires the views and loads an
 * age-to-factor table from embedded JSON into ageFactors. It also seeds the stored age with "20"
 * and hands button clicks and keyboard actions to listener objects that receive this activity. The
 * static calculate method reads the activity's public fields and writes the results into its text
 * views. A checkbox selects between two formulas, and the menu opens a privacy screen or a share
 * chooser.
 */
package com.belsaza;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import app.listeners.LiBackClickListener;
import app.listeners.LiClearClickListener;
import app.listeners.LiEditorActionListener;
import app.listeners.LiFocusAgeEditorListener;
import app.listeners.LiFocusRateEditorListener;
import app.listeners.LiFocusYearsEditorListener;
import app.listeners.LiSubmitClickListener;
import app.listeners.LiToAgeCalculatorClickListener;
import app.listeners.ObjectMapTypeToken;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import com.google.android.gms.ads.AdRequest;

public class LI extends AppCompatActivity {

	/**
	 * Half of 1.3 × salary, set by calculate on each valid run and shown, truncated, in
	 * basePensionView.
	 */
	public  double basePension = 0;
	/**
	 * Maps an age in whole years, as the strings "20" through "81", to a factor. onCreate replaces
	 * this empty map with the parsed table.
	 */
	public HashMap<String,Object> ageFactors = new HashMap<>();
	/**
	 * The yearly amount built from the age factor; only the unchecked mode of calculate sets it.
	 */
	public double annualPension = 0;
	public Toolbar toolbar;
	public Intent intent = new Intent();
		
	public LinearLayout detailsLayout;
	public EditText salaryInput;
	public EditText ageInput;
	public EditText percentInput;
	public EditText yearsInput;
	public CheckBox modeCheckBox;
	public TextView basePensionView;
	public TextView totalView;
	public TextView annualPensionView;
	public TextView maxAmountView;
	public Button calculateButton;
	public Button ageCalculatorButton;
	public Button clearButton;
	public AdView adView;
	/**
	 * The "filr" file, which holds the "age" string. It is written in onCreate and by calculate,
	 * and read back as the ageFactors key.
	 */
	public SharedPreferences preferences;
	
	@Override
	public final void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_li);
		
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		
		setSupportActionBar(toolbar = (Toolbar) findViewById(R.id._toolbar));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new LiBackClickListener(this));
		LinearLayout linear1 = findViewById(R.id._nav_view);
		adView = findViewById(R.id.adView1);
		LinearLayout linear2 = findViewById(R.id.linear2);
		LinearLayout linear5 = findViewById(R.id.linear5);
		LinearLayout linear6 = findViewById(R.id.linear6);
		LinearLayout linear4 = findViewById(R.id.linear4);
		detailsLayout = findViewById(R.id.linear7);
		LinearLayout linear11 = findViewById(R.id.linear11);
		LinearLayout linear3 = findViewById(R.id.linear3);
		LinearLayout linear8 = findViewById(R.id.linear8);
		LinearLayout linear9 = findViewById(R.id.linear9);
		LinearLayout linear10 = findViewById(R.id.linear10);
		LinearLayout linear12 = findViewById(R.id.linear12);
		TextView textview1 = findViewById(R.id.textview1);
		salaryInput = findViewById(R.id.edittext1);
		TextView textview11 = findViewById(R.id.textview11);
		ageInput = findViewById(R.id.edittext3);
		TextView textview2 = findViewById(R.id.textview2);
		percentInput = findViewById(R.id.edittext2);
		TextView textview14 = findViewById(R.id.textview14);
		yearsInput = findViewById(R.id.edittext4);
		TextView textview5 = findViewById(R.id.textview5);
		modeCheckBox = findViewById(R.id.checkbox1);
		TextView textview6 = findViewById(R.id.textview6);
		basePensionView = findViewById(R.id.textview7);
		TextView textview4 = findViewById(R.id.textview4);
		totalView = findViewById(R.id.textview3);
		TextView textview8 = findViewById(R.id.textview8);
		annualPensionView = findViewById(R.id.textview9);
		TextView textview12 = findViewById(R.id.textview12);
		maxAmountView = findViewById(R.id.textview13);
		calculateButton = findViewById(R.id.button1);
		ageCalculatorButton = findViewById(R.id.button2);
		clearButton = findViewById(R.id.button3);
		preferences = getSharedPreferences("filr", Activity.MODE_PRIVATE);
		
		calculateButton.setOnClickListener(new LiSubmitClickListener(this));
		ageCalculatorButton.setOnClickListener(new LiToAgeCalculatorClickListener(this));
		clearButton.setOnClickListener(new LiClearClickListener(this));
		final AdRequest.Builder builder = new AdRequest.Builder();
		adView.loadAd(builder.build());
		
		com.google.gson.Gson gson = new com.google.gson.Gson();
		// Keys run from 20 to 81, the same inclusive bounds calculate enforces. Any age within
		// them, truncated to a whole number, therefore has a factor.
		String ageFactorsJson = "{\n\"20\":9.188,\n\"21\":9.187,\n\"22\":9.186,\n\"23\":9.185,\n\"24\":9.184,\n\"25\":9.183,\n\"26\":9.182,\n\"27\":9.180,\n\"28\":9.178,\n\"29\":9.176,\n\"30\":9.173,\n\"31\":9.169,\n\"32\":9.164,\n\"33\":9.159,\n\"34\":9.152,\n\"35\":9.145,\n\"36\":9.136,\n\"37\":9.126,\n\"38\":9.116,\n\"39\":9.103,\n\"40\":9.09,\n\"41\":9.075,\n\"42\":9.059,\n\"43\":9.04,\n\"44\":9.019,\n\"45\":8.996,\n\"46\":8.971,\n\"47\":8.943,\n\"48\":8.913,\n\"49\":8.881,\n\"50\":8.846,\n\"51\":8.808,\n\"52\":8.768,\n\"53\":8.724,\n\"54\":8.678,\n\"55\":8.627,\n\"56\":8.572,\n\"57\":8.512,\n\"58\":8.446,\n\"59\":8.371,\n\"60\":8.287,\n\"61\":8.194,\n\"62\":8.093,\n\"63\":7.982,\n\"64\":7.862,\n\"65\":7.731,\n\"66\":7.591,\n\"67\":7.431,\n\"68\":7.262,\n\"69\":7.083,\n\"70\":6.897,\n\"71\":6.703,\n\"72\":6.502,\n\"73\":6.296,\n\"74\":6.085,\n\"75\":5.872,\n\"76\":5.657,\n\"77\":5.443,\n\"78\":5.229,\n\"79\":5.018,\n\"80\":4.812,\n\"81\":4.611\n}";
		ageFactors = gson.fromJson(ageFactorsJson, new ObjectMapTypeToken().getType());
		// Seeds the age key with "20" on every creation; commit writes it synchronously.
		preferences.edit().putString("age","20").commit();
		salaryInput.setOnEditorActionListener(new LiFocusAgeEditorListener(this));
		
		percentInput.setOnEditorActionListener(new LiFocusYearsEditorListener(this));
		
		ageInput.setOnEditorActionListener(new LiFocusRateEditorListener(this));
		
		yearsInput.setOnEditorActionListener(new LiEditorActionListener(this));
		
	}
	
	
	@Override
	public final void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	
	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}



	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// Both items fall through to super.onOptionsItemSelected, so the returned value comes from
		// the superclass even after an item is handled.
		switch (item.getItemId()) {
				case R.id.action_item_one:
				Intent intent = new Intent();
				intent.setClass(getApplicationContext(), PrivacyPolicyActivity.class);
				
				// Adds an asset URI under the extra key "a".
				intent.putExtra("a", "file:///android_asset/matrix.jpg");			
				            
					
					startActivity(intent);

				break;
				case R.id.action_item_two:

				Intent intent1 = new Intent(Intent.ACTION_SEND);
				intent1.setType("text/plain");
				intent1.putExtra(android.content.Intent.EXTRA_SUBJECT, "Your Subject");
				intent1.putExtra(android.content.Intent.EXTRA_TEXT, "Check this improved Pension Calci http://play.google.com/store/apps/details?id=com.belsaza");
				// createChooser shows an app picker each time instead of using a saved default.
				startActivity(Intent.createChooser(intent1, "Share Using"));


				break;
				default:
				break;
			}
		return super.onOptionsItemSelected(item);
	}
	
	
	
	@Override
	public final void onBackPressed() {
		super.onBackPressed();
	}
	
	
	
	// Validates the inputs and fills in the pension figures
	public static void calculate(LI activity) {
		// Salary, percent and years must be non-empty, and the age as Numbers.parse reads it must
		// lie within 20 to 81 inclusive, matching the table's keys. Otherwise only a toast appears
		// and no result view changes.
		if (!activity.salaryInput.getText().toString().equals("") && !activity.percentInput.getText().toString().equals("") && !(Numbers.parse(activity.ageInput) > 81) && !(Numbers.parse(activity.ageInput) < 20) && !activity.yearsInput.getText().toString().equals("")) {
			// Checked mode shows the base plus a percent of it and hides the details block.
			// Unchecked mode stores the age and also shows the factor-based annual amount.
			if (activity.modeCheckBox.isChecked()) {
				// Adds Numbers.parse of the salary text to 0.3 × Double.parseDouble of the same
				// text, which is 1.3 × salary when both read the same value. Halving gives the
				// base: salary 10000 → 13000 → 6500.
				final double totalPension = Numbers.parse(activity.salaryInput) + 0.3 * Double.parseDouble(activity.salaryInput.getText().toString());
				activity.basePension = totalPension / 2;
				final double additionalPension = activity.basePension * (Double.parseDouble(activity.percentInput.getText().toString()) / 100);
				final double pensionIncrease = activity.basePension + additionalPension;
				// With percent 20 and base 6500, the total shown is 6500 + 1300 = 7800, rounded.
				// The base view shows 6500 truncated to a long.
				activity.totalView.setText(String.valueOf(Math.round(pensionIncrease)));
				activity.basePensionView.setText(String.valueOf((long) (activity.basePension)));
				activity.detailsLayout.setVisibility(View.GONE);
				// payWithDa works out to 1.3 × salary × (1 + percent/100), and the lump sum is
				// years/2 times that. Salary 10000, percent 20 and years 30 give 15600 × 15 =
				// 234000.
				final double scaledPay = Double.parseDouble(activity.salaryInput.getText().toString()) * 1.3;
				final double scaledPayForDa = Numbers.parse(activity.salaryInput) * 1.3;
				final double payWithDa = Double.parseDouble(activity.percentInput.getText().toString()) / 100 * scaledPayForDa + 0.0 + scaledPay;
				final double gratuity = Double.parseDouble(activity.yearsInput.getText().toString()) / 2 * payWithDa;
				// The amount shown is capped at 2000000
				long shownGratuity = gratuity < 2000000 ? (long) gratuity : 2000000L;
	activity.maxAmountView.setText(String.valueOf(shownGratuity));
			}
			else {
				
				// Stores the age truncated to an int so the text matches a table key. This must
				// come before the lookup below, which reads it back from preferences.
				activity.preferences.edit().putString("age", String.valueOf((int) Numbers.parse(activity.ageInput))).commit();
				final double totalPension = Numbers.parse(activity.salaryInput) + 0.3 * Double.parseDouble(activity.salaryInput.getText().toString());
				activity.basePension = totalPension / 2;
				// Computes percent/100 × base + 0.6 × base, rounded: base 6500 with percent 20
				// gives 1300 + 3900 = 5200.
				activity.totalView.setText(String.valueOf(Math.round(Double.parseDouble(activity.percentInput.getText().toString()) * activity.basePension / 100 + 0.6 * activity.basePension)));
				double pensionToAdd = 0.4 * activity.basePension;
				// Twelve times the age factor times 40% of the base; a base of 6500 gives 12 ×
				// factor × 2600. The age text has to equal a table key exactly, so "045" or "45.0"
				// is stored above as "45", in whole years.
				activity.annualPension = (double) 12 * Double.parseDouble(activity.ageFactors.get(activity.preferences.getString("age","")).toString()) * pensionToAdd;
				activity.basePensionView.setText(String.valueOf((long) (activity.basePension)));
				// At age 60 the factor is 8.287, so 12 × 8.287 × 2600 = 258554.4, which the long
				// cast shows as 258554.
				activity.annualPensionView.setText(String.valueOf((long) (activity.annualPension)));
				// Shows the details block that the checked mode hides.
				activity.detailsLayout.setVisibility(View.VISIBLE);
				// Computes the same lump sum with the same cap as the checked branch.
				final double scaledPay = Double.parseDouble(activity.salaryInput.getText().toString()) * 1.3;
					final double scaledPayForDa = Numbers.parse(activity.salaryInput) * 1.3;
					final double payWithDa = Double.parseDouble(activity.percentInput.getText().toString()) / 100 * scaledPayForDa + 0.0 + scaledPay;
					final double gratuity = Double.parseDouble(activity.yearsInput.getText().toString()) / 2 * payWithDa;
					// The amount shown is capped at 2000000
					long shownGratuity = gratuity < 2000000 ? (long) gratuity : 2000000L;
	activity.maxAmountView.setText(String.valueOf(shownGratuity));
			}
		} else {
			Toast.makeText(activity, "Please Fill All Fields Correctly", Toast.LENGTH_SHORT).show();
		}
		// Runs after either branch, including the toast, so the soft keyboard closes on every
		// call. The salary field's window token stands for the whole window.
		InputMethodManager hideKeyboard = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		hideKeyboard.hideSoftInputFromWindow(activity.salaryInput.getWindowToken(), 0);
	}
	
	
}
