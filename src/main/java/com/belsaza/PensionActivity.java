/*
 * Pension calculator screen: it reads basic pay, age, DA percent and years of service, and
 * calculate turns them into basic pension, in-hand pension, commutation and gratuity figures
 * written back to the result views. onCreate binds the views to public fields, attaches listener
 * objects that are given this activity, loads the age-to-factor table and shows a one-time guided
 * tour. calculate reads and writes only fields of the activity passed to it. On the commutation
 * path the whole-year age goes through the SharedPreferences key "age" before the factor lookup.
 * The options menu opens PrivacyPolicyActivity with an asset path, or opens a share chooser.
 */
package com.belsaza;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.icu.text.DecimalFormat;
import android.os.Build;
import android.os.Bundle;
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

import app.listeners.PensionBackClickListener;
import app.listeners.PensionEditorActionListener;
import app.listeners.PensionClearClickListener;
import app.listeners.PensionSubmitClickListener;
import app.listeners.PensionToAgeCalculatorClickListener;
import app.listeners.PensionToLeavePromptListener;
import app.listeners.AgeFactorMapTypeToken;
import app.listeners.PensionFocusPensionPayEditorListener;
import app.listeners.PensionFocusDaEditorListener;
import app.listeners.PensionFocusServiceEditorListener;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence;

import onetime.OneTimeActions;

import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.RectanglePromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;
import uk.co.samuelwall.materialtaptargetprompt.extras.sequence.SequenceItem;
import uk.co.samuelwall.materialtaptargetprompt.extras.sequence.SequenceStatePromptOptions;

import com.google.android.gms.ads.AdRequest;

public class PensionActivity extends AppCompatActivity {
	
	public static final int ZERO_VALUE = 0;
	
	/**
	 * Holds the last basic pension computed by calculate; both branches overwrite it before it is
	 * displayed or reused.
	 */
	public double basicPension = 0;
	/**
	 * Holds the gratuity before the 20,00,000 ceiling; the ceiling is applied only to the
	 * displayed text, so this field keeps the uncapped value.
	 */
	public double gratuityAmount = 0;
	
	/**
	 * Replaced in onCreate by the parsed table keyed by the age strings "20" to "81"; the empty
	 * map only stands until then.
	 */
	public HashMap<String, Object> ageFactorMap = new HashMap();
	/**
	 * Set only on the commutation path; the other path hides the commutation panel instead of
	 * resetting this, so an earlier value stays in the field.
	 */
	public double commutationAmount = 0;
	
	/**
	 * Reused by every selection of menu item one; setClass and putExtra overwrite the same class
	 * and key each time.
	 */
	public Intent launchIntent = new Intent();
	
	public Toolbar toolbar;
	public LinearLayout commutationPanel;
	public EditText basicPayInput;
	public EditText ageInput;
	public EditText daInput;
	public EditText serviceInput;
	public CheckBox withoutCommutationCheckBox;
	public TextView basicPensionView;
	public TextView inHandPensionView;
	public TextView commutationView;
	public TextView gratuityView;
	public Button calculateButton;
	public Button ageCalculatorButton;
	public Button clearButton;
	public AdView adView;
	
	/**
	 * Private store "filr"; calculate writes the whole-year age under "age" and reads it straight
	 * back as the factor-map key.
	 */
	public SharedPreferences preferences;
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or every lookup returns
		// null.
		setContentView(R.layout.pension);
		final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(toolbar);
		// Relies on the toolbar installed on the line above; without setSupportActionBar,
		// getSupportActionBar would return null here.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new PensionBackClickListener(this));
		LinearLayout linear1 = findViewById(R.id._nav_view);
		adView = findViewById(R.id.adView1);
		LinearLayout linear2 = findViewById(R.id.linear2);
		LinearLayout linear5 = findViewById(R.id.linear5);
		LinearLayout linear6 = findViewById(R.id.linear6);
		LinearLayout linear4 = findViewById(R.id.linear4);
		commutationPanel = findViewById(R.id.linear7);
		LinearLayout linear11 = findViewById(R.id.linear11);
		LinearLayout linear3 = findViewById(R.id.linear3);
		LinearLayout linear8 = findViewById(R.id.linear8);
		LinearLayout linear9 = findViewById(R.id.linear9);
		LinearLayout linear10 = findViewById(R.id.linear10);
		LinearLayout linear12 = findViewById(R.id.linear12);
		TextView textview1 = findViewById(R.id.textview1);
		basicPayInput = findViewById(R.id.edittext1);
		TextView textview11 = findViewById(R.id.textview11);
		ageInput = findViewById(R.id.edittext3);
		TextView textview2 = findViewById(R.id.textview2);
		daInput = findViewById(R.id.edittext2);
		TextView textview14 = findViewById(R.id.textview14);
		serviceInput = findViewById(R.id.edittext4);
		TextView textview5 = findViewById(R.id.textview5);
		withoutCommutationCheckBox = findViewById(R.id.checkbox1);
		TextView textview6 = findViewById(R.id.textview6);
		basicPensionView = findViewById(R.id.textview7);
		TextView textview4 = findViewById(R.id.textview4);
		inHandPensionView = findViewById(R.id.textview3);
		TextView textview8 = findViewById(R.id.textview8);
		commutationView = findViewById(R.id.textview9);
		TextView textview12 = findViewById(R.id.textview12);
		gratuityView = findViewById(R.id.textview13);
		calculateButton = findViewById(R.id.button1);
		ageCalculatorButton = findViewById(R.id.button2);
		clearButton = findViewById(R.id.button3);
		preferences = getSharedPreferences("filr", MODE_PRIVATE);
		
		calculateButton.setOnClickListener(new PensionSubmitClickListener(this));
		
		ageCalculatorButton.setOnClickListener(new PensionToAgeCalculatorClickListener(this));
		
		clearButton.setOnClickListener(new PensionClearClickListener(this));

		AdRequest adRequest = new AdRequest.Builder().build();
		// Ad loading starts as soon as the screen is created and does not wait for the tour or any
		// input.
		adView.loadAd(adRequest);
		
		// Commutation factor by age at retirement
		ageFactorMap = new com.google.gson.Gson().fromJson("{\n"
				+ "\"20\":9.188,\n"
				+ "\"21\":9.187,\n"
				+ "\"22\":9.186,\n"
				+ "\"23\":9.185,\n"
				+ "\"24\":9.184,\n"
				+ "\"25\":9.183,\n"
				+ "\"26\":9.182,\n"
				+ "\"27\":9.180,\n"
				+ "\"28\":9.178,\n"
				+ "\"29\":9.176,\n"
				+ "\"30\":9.173,\n"
				+ "\"31\":9.169,\n"
				+ "\"32\":9.164,\n"
				+ "\"33\":9.159,\n"
				+ "\"34\":9.152,\n"
				+ "\"35\":9.145,\n"
				+ "\"36\":9.136,\n"
				+ "\"37\":9.126,\n"
				+ "\"38\":9.116,\n"
				+ "\"39\":9.103,\n"
				+ "\"40\":9.09,\n"
				+ "\"41\":9.075,\n"
				+ "\"42\":9.059,\n"
				+ "\"43\":9.04,\n"
				+ "\"44\":9.019,\n"
				+ "\"45\":8.996,\n"
				+ "\"46\":8.971,\n"
				+ "\"47\":8.943,\n"
				+ "\"48\":8.913,\n"
				+ "\"49\":8.881,\n"
				+ "\"50\":8.846,\n"
				+ "\"51\":8.808,\n"
				+ "\"52\":8.768,\n"
				+ "\"53\":8.724,\n"
				+ "\"54\":8.678,\n"
				+ "\"55\":8.627,\n"
				+ "\"56\":8.572,\n"
				+ "\"57\":8.512,\n"
				+ "\"58\":8.446,\n"
				+ "\"59\":8.371,\n"
				+ "\"60\":8.287,\n"
				+ "\"61\":8.194,\n"
				+ "\"62\":8.093,\n"
				+ "\"63\":7.982,\n"
				+ "\"64\":7.862,\n"
				+ "\"65\":7.731,\n"
				+ "\"66\":7.591,\n"
				+ "\"67\":7.431,\n"
				+ "\"68\":7.262,\n"
				+ "\"69\":7.083,\n"
				+ "\"70\":6.897,\n"
				+ "\"71\":6.703,\n"
				+ "\"72\":6.502,\n"
				+ "\"73\":6.296,\n"
				+ "\"74\":6.085,\n"
				+ "\"75\":5.872,\n"
				+ "\"76\":5.657,\n"
				+ "\"77\":5.443,\n"
				+ "\"78\":5.229,\n"
				+ "\"79\":5.018,\n"
				+ "\"80\":4.812,\n"
				+ "\"81\":4.611\n}", new AgeFactorMapTypeToken().getType());
		// Seeds "age" with "20", the lowest key in the table, each time the screen is created;
		// calculate overwrites it on the commutation path before the lookup.
		preferences.edit().putString("age", "20").commit();
		// Each input field gets its own editor action listener built with this activity, so the
		// keyboard action on that field is handled by a class that can reach the activity's public
		// fields.
		basicPayInput.setOnEditorActionListener(new PensionFocusPensionPayEditorListener(this));
		daInput.setOnEditorActionListener(new PensionFocusServiceEditorListener(this));
		ageInput.setOnEditorActionListener(new PensionFocusDaEditorListener(this));
		serviceInput.setOnEditorActionListener(new PensionEditorActionListener(this));
		
		// Show the guided tour only once
		OneTimeActions.init(this);
		// init has to run before isDone. The flag is marked before any prompt is built, so marking
		// it does not depend on the tour being completed.
		if (!OneTimeActions.isDone("showWhatsNewTag")) {
			OneTimeActions.markDone("showWhatsNewTag");
			// Prompts are added in screen order: the four inputs, the three buttons, the checkbox,
			// then the four result views. The sequence shows them one after another in that order.
			MaterialTapTargetSequence sequence = new MaterialTapTargetSequence();
			
			// Each builder is configured and turned into a prompt with create before it is added;
			// the sequence holds the built prompts, not the builders.
			MaterialTapTargetPrompt.Builder target1 = new MaterialTapTargetPrompt.Builder(this);
			target1.setTarget(R.id.edittext1);
			target1.setPrimaryText("IN THIS FIELD FILL BASIC PAY OF EMPLOYEE AT THE TIME OF RETIREMENT");
			target1.setSecondaryText("TOUCH TO PROCEED FURTHER");
			target1.setBackgroundColour(-184598399);
			target1.setPromptBackground(new RectanglePromptBackground());
			target1.setPromptFocal(new RectanglePromptFocal());
			sequence.addPrompt(target1.create());
			
		
			MaterialTapTargetPrompt.Builder target2 = new MaterialTapTargetPrompt.Builder(this);
			target2.setTarget(R.id.edittext3);
			target2.setPrimaryText("IN THIS FIELD FILL AGE OF EMPLOYEE AT THE TIME OF RETIREMENT");
			target2.setSecondaryText("TOUCH TO PROCEED FURTHER");
			target2.setBackgroundColour(-184598399);
			target2.setPromptBackground(new RectanglePromptBackground());
			target2.setPromptFocal(new RectanglePromptFocal());
			sequence.addPrompt(target2.create());
			
			MaterialTapTargetPrompt.Builder target3 = new MaterialTapTargetPrompt.Builder(this);
			target3.setTarget(R.id.edittext2);
			target3.setPrimaryText("IN THIS FIELD FILL DA OF EMPLOYEE  IN PERCENT (FOR EX- 23) AT THE TIME OF RETIREMENT");
			target3.setSecondaryText("TOUCH TO PROCEED FURTHER");
			target3.setBackgroundColour(-184598399);
			target3.setPromptBackground(new RectanglePromptBackground());
			target3.setPromptFocal(new RectanglePromptFocal());
			sequence.addPrompt(target3.create());
			
			MaterialTapTargetPrompt.Builder target4 = new MaterialTapTargetPrompt.Builder(this);
			target4.setTarget(R.id.edittext4);
			target4.setPrimaryText("IN THIS FIELD FILL THE LENGTH OF SERVICE OF EMPLOYEE AT THE TIME OF RETIREMENT");
			target4.setSecondaryText("TOUCH TO PROCEED FURTHER");
			target4.setPromptBackground(new RectanglePromptBackground());
			target4.setBackgroundColour(-184598399);
			target4.setPromptFocal(new RectanglePromptFocal());
			sequence.addPrompt(target4.create());
			
			MaterialTapTargetPrompt.Builder target5 = new MaterialTapTargetPrompt.Builder(this);
			target5.setTarget(R.id.button1);
			target5.setPrimaryText("AFTER FILLING ALL ENTRIES CORRECTLY CLICK CALCULATE BUTTON BUTTON");
			target5.setSecondaryText("TOUCH TO PROCEED FURTHER");
			target5.setPromptBackground(new RectanglePromptBackground());
			target5.setBackgroundColour(-184598399);
			target5.setPromptFocal(new RectanglePromptFocal());
			sequence.addPrompt(target5.create());
			
			MaterialTapTargetPrompt.Builder target6 = new MaterialTapTargetPrompt.Builder(this);
			target6.setTarget(R.id.button2);
			target6.setPrimaryText("TO OPEN AGE CALCULATOR USE THIS BUTTON");
			target6.setSecondaryText("TOUCH TO PROCEED FURTHER");
			target6.setBackgroundColour(-184598399);
			target6.setPromptBackground(new RectanglePromptBackground());
			target6.setPromptFocal(new RectanglePromptFocal());
			sequence.addPrompt(target6.create());
			
			MaterialTapTargetPrompt.Builder target7 = new MaterialTapTargetPrompt.Builder(this);
			target7.setTarget(R.id.button3);
			target7.setPrimaryText("TO CLEAN ALL FIELDS CLICK CLEAR BUTTON BUTTON");
			target7.setSecondaryText("TOUCH TO PROCEED FURTHER");
			target7.setBackgroundColour(-184598399);
			target7.setPromptBackground(new RectanglePromptBackground());
			target7.setPromptFocal(new RectanglePromptFocal());
			sequence.addPrompt(target7.create());
			
			MaterialTapTargetPrompt.Builder target8 = new MaterialTapTargetPrompt.Builder(this);
			target8.setTarget(R.id.checkbox1);
			target8.setPrimaryText("TO CALCULATE AMOUNT OF INHAND PENSION WITHOUT COMMUTATION CHECK THIS BOX AND HIT CALCULATE BUTTON");
			target8.setSecondaryText("TOUCH TO PROCEED FURTHER");
			target8.setPromptBackground(new RectanglePromptBackground());
			target8.setBackgroundColour(-184598399);
			target8.setPromptFocal(new RectanglePromptFocal());
			sequence.addPrompt(target8.create());
			
			MaterialTapTargetPrompt.Builder target9 = new MaterialTapTargetPrompt.Builder(this);
			target9.setTarget(R.id.textview7);
			target9.setPrimaryText("BASIC PENSION AT THE TIME OF RETIREMENT WILL BE SHOWN HERE");
			target9.setSecondaryText("TOUCH TO PROCEED FURTHER");
			// The four result-view prompts set no background colour, unlike the input, button and
			// checkbox prompts.
			target9.setPromptBackground(new RectanglePromptBackground());
			target9.setPromptFocal(new RectanglePromptFocal());
			sequence.addPrompt(target9.create());
			
			MaterialTapTargetPrompt.Builder target10 = new MaterialTapTargetPrompt.Builder(this);
			target10.setTarget(R.id.textview3);
			target10.setPrimaryText("PENSION IN HAND AT THE TIME OF RETIREMENT WILL BE SHOWN HERE");
			target10.setSecondaryText("TOUCH TO PROCEED FURTHER");
			target10.setPromptBackground(new RectanglePromptBackground());
			target10.setPromptFocal(new RectanglePromptFocal());
			sequence.addPrompt(target10.create());
			
			MaterialTapTargetPrompt.Builder target11 = new MaterialTapTargetPrompt.Builder(this);
			target11.setTarget(R.id.textview9);
			target11.setPrimaryText("COMMUTATION AMOUNT AT THE TIME OF RETIREMENT WILL BE DISPLAYED HERE.");
			target11.setSecondaryText("TOUCH TO PROCEED FURTHER");
			target11.setPromptBackground(new RectanglePromptBackground());
			target11.setPromptFocal(new RectanglePromptFocal());
			sequence.addPrompt(target11.create());
			
			MaterialTapTargetPrompt.Builder target12 = new MaterialTapTargetPrompt.Builder(this);
			target12.setTarget(R.id.textview13);
			target12.setPrimaryText("GRATUITY AMOUNT AT THE TIME OF RETIREMENT WILL BE DISPLAYED HERE.");
			target12.setSecondaryText("TOUCH TO PROCEED FURTHER");
			target12.setPromptBackground(new RectanglePromptBackground());
			target12.setPromptFocal(new RectanglePromptFocal());
			// Only the last step carries a state listener, built with this activity.
			target12.setPromptStateChangeListener(new PensionToLeavePromptListener(this));
			// The last step is wrapped in a SequenceItem so that both finishing and dismissing the
			// gratuity prompt count as state changes for the sequence.
			SequenceItem gratuityStep = new SequenceItem(new SequenceStatePromptOptions(target12));
			gratuityStep.addStateChanger(MaterialTapTargetPrompt.STATE_FINISHED);
			gratuityStep.addStateChanger(MaterialTapTargetPrompt.STATE_DISMISSED);
			sequence.addPrompt(gratuityStep);
			// show starts from the first prompt added, the basic pay field.
			sequence.show();
		}
		
	}
	
	@Override
	public final void onBackPressed() {
		super.onBackPressed();
	}
	
	/**
	 * Validates the inputs, then computes basic pension, in-hand pension and gratuity, plus
	 * commutation when the checkbox is clear, and writes each result to its view. The keyboard is
	 * hidden at the end whether or not the input passed.
	 */
	public static void calculate(final PensionActivity instance) {
		// The || chain short-circuits left to right, so the age field is parsed only after it is
		// known to be non-empty. Ages outside 20 to 81 are rejected here because those are the
		// table's only keys.
		if (instance.basicPayInput.getText().toString().equals("") || instance.daInput.getText().toString().equals("") || instance.ageInput.getText().toString().equals("") || Numbers.parse(instance.ageInput) > 81 || Numbers.parse(instance.ageInput) < 20 || instance.serviceInput.getText().toString().equals("")) {
			// On failure no result view is changed, so earlier results stay on screen.
			Toast.makeText(instance, "Please Fill All Fields Correctly", Toast.LENGTH_SHORT).show();
		}
		else {
			// A checked box means no commutation: the full basic pension plus DA is paid in hand.
			// A clear box commutes 40% of the basic pension, and in hand is 60% of it plus DA on
			// the full basic pension.
			if (instance.withoutCommutationCheckBox.isChecked()) {
				// Basic pension is half of the typed pay plus 55% of it. Pay 50000 gives
				// (50000 + 27500) / 2 = 38750.
				instance.basicPension = ((Numbers.parse(instance.basicPayInput) + (Double.parseDouble(instance.basicPayInput.getText().toString())) * 0.55) / 2);
				// android.icu.text.DecimalFormat exists only from API 24, so older devices get a
				// plain integer with no rupee sign or grouping. The pattern groups the last three
				// digits and then pairs, so 38750 shows as "₹ 38,750" and 1541382 as "₹
				// 15,41,382".
				if (Build.VERSION.SDK_INT >= 24) {
							instance.basicPensionView.setText("\u20B9 " + new DecimalFormat("##,##,##,##0").format(
																		instance.basicPension));
				}
				else {
					// The long cast drops the fraction instead of rounding it.
					instance.basicPensionView.setText(String.valueOf((long)instance.basicPension));
				}
				// DA is a percent of the basic pension. Pay 50000 and DA 23 give 38750 + 8912.5 =
				// 47662.5, which Math.round turns into 47663.
				String inhandPension = String.valueOf(Math.round(instance.basicPension + (Double.parseDouble(instance.daInput.getText().toString()) / 100 * instance.basicPension)));
				if (Build.VERSION.SDK_INT >= 24) {
							// The rounded string is parsed back to long before formatting, so the
							// formatted figure has no fraction left to round.
							instance.inHandPensionView.setText(TextUtil.concat("\u20B9 ", new DecimalFormat("##,##,##,##0").format(
								Long.parseLong(
									inhandPension))));
				}
				else {
					instance.inHandPensionView.setText(inhandPension);
				}
				// No commutation figure is shown on this path.
				instance.commutationPanel.setVisibility(View.GONE);
				// Gratuity is (pay × 1.55 + pay × 1.3 × DA/100) × service/2. ZERO_VALUE
				// adds nothing. Pay 50000, DA 23, service 30 gives (77500 + 14950) × 15 = 1386750.
				instance.gratuityAmount = ((Double.parseDouble(instance.basicPayInput.getText().toString()) * 1.55) + ZERO_VALUE + (Numbers.parse(instance.basicPayInput) * 1.3) * (Double.parseDouble(instance.daInput.getText().toString()) / 100)) * (Double.parseDouble(instance.serviceInput.getText().toString()) / 2);
				// Gratuity of 20 lakh or more is shown as the fixed ceiling text. Pay 80000, DA 23
				// and service 33 give (124000 + 23920) × 16.5 = 2440680, which shows as "₹
				// 20,00,000".
				if (instance.gratuityAmount < 20 * 100000) {
							instance.gratuityView.setText(String.valueOf((long)instance.gratuityAmount));
					if (Build.VERSION.SDK_INT >= 24) {
								instance.gratuityView.setText(
									"\u20B9 "
									+
									new DecimalFormat("##,##,##,##0").format(
																						instance.gratuityAmount));
					}
					else {
								instance.gratuityView.setText(String.valueOf((long)instance.gratuityAmount));
					}
				}
				else {
							instance.gratuityView.setText("\u20B9 20,00,000");
				}
			}
			else {
						// The entered age is stored in whole years and then read back as the map key
						// below. That key needs to match one of the "20".."81" strings.
						instance.preferences.edit().putString("age", String.valueOf((int) Numbers.parse(instance.ageInput))).commit();
						// This is the same basic pension formula as the other branch, so both
						// paths show the same basic pension for the same pay.
						instance.basicPension = ((Numbers.parse(instance.basicPayInput) + (Double.parseDouble(instance.basicPayInput.getText().toString()) * 0.55)) / 2);
				// In hand keeps 60% of the basic pension plus DA on the full basic pension. Pay
				// 50000 and DA 23 give 23250 + 8912.5 = 32162.5, which rounds to 32163.
				String inhandPension = String.valueOf(Math.round(instance.basicPension * 0.6 + (Double.parseDouble(instance.daInput.getText().toString()) * instance.basicPension / 100)));
				if (Build.VERSION.SDK_INT >= 24) {
							instance.inHandPensionView.setText(TextUtil.concat("\u20B9 ", new DecimalFormat("##,##,##,##0").format(
								Long.parseLong(
									inhandPension))));
				}
				else {
					instance.inHandPensionView.setText(inhandPension);
				}
				// Commutation is the factor for the stored age × 12 × the commuted 40% of the
				// basic pension. For age 60 the key "60" gives factor 8.287, so pay 50000 gives
				// 8.287 × 12 × 15500 = 1541382. The map value is read through toString and
				// parseDouble rather than cast.
				instance.commutationAmount = Double.parseDouble(instance.ageFactorMap.get(instance.preferences.getString("age", "")).toString()) * 12 * (instance.basicPension * 0.4);
				if (Build.VERSION.SDK_INT >= 24) {
							instance.commutationView.setText("\u20B9 " + new DecimalFormat("##,##,##,##0").format(
																		instance.commutationAmount));
				}
				else {
					instance.commutationView.setText(String.valueOf((long)instance.commutationAmount));
				}
				if (Build.VERSION.SDK_INT >= 24) {
							instance.basicPensionView.setText("\u20B9 " + new DecimalFormat("##,##,##,##0").format(
																		instance.basicPension));
				}
				else {
					instance.basicPensionView.setText(String.valueOf((long)instance.basicPension));
				}
				// Shows the commutation figure hidden by the other path.
				instance.commutationPanel.setVisibility(View.VISIBLE);
				// Gratuity does not depend on the checkbox; this is the same formula as the other
				// branch.
				instance.gratuityAmount = ((Double.parseDouble(instance.basicPayInput.getText().toString()) * 1.55) + ZERO_VALUE + (Numbers.parse(instance.basicPayInput) * 1.3) * (Double.parseDouble(instance.daInput.getText().toString()) / 100)) * (Double.parseDouble(instance.serviceInput.getText().toString()) / 2);
				if (instance.gratuityAmount < 20 * 100000) {
					if (Build.VERSION.SDK_INT >= 24) {
								instance.gratuityView.setText(
									"\u20B9 "
									+
									new DecimalFormat("##,##,##,##0").format(
																						instance.gratuityAmount));
					}
					else {
								instance.gratuityView.setText(String.valueOf((long)instance.gratuityAmount));
					}
				}
				else {
							instance.gratuityView.setText("\u20B9 20,00,000");
				}
			}
		}
		((InputMethodManager) instance.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
			instance.basicPayInput.getWindowToken(), 0);
	}
	
	@Override
	public final boolean onCreateOptionsMenu(android.view.Menu menu) {
		// Returning true makes the inflated menu show.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int _id = item.getItemId();
		// Item one passes an asset image path as extra "a"; PrivacyPolicyActivity loads whatever
		// that extra holds.
		if (_id == R.id.action_item_one) {
			launchIntent.setClass(getApplicationContext(), PrivacyPolicyActivity.class);
			launchIntent.putExtra("a", "file:///android_asset/matrix.jpg");
			startActivity(launchIntent);
		}
		// Both checks are plain ifs, and every selection, matched or not, is then passed to the
		// superclass.
		if (_id == R.id.action_item_two) {
			Intent _share = new Intent(Intent.ACTION_SEND);
			_share.setType("text/plain");
			_share.putExtra(Intent.EXTRA_SUBJECT, "Your Subject");
			_share.putExtra(Intent.EXTRA_TEXT, 
				"Check this improved Pension Calci http://play.google.com/store/apps/details?id=com.belsaza");
			// createChooser has the system list the apps that accept a plain-text send.
			startActivity(Intent.createChooser(_share, "Share Using"));
		}
		return super.onOptionsItemSelected(item);
	}
	
	

}
