/*
 * Sets up a menu screen whose six buttons and several navigation-drawer text views each get a
 * click listener built with this activity, and loads a banner ad. If OneTimeActions does not yet
 * report "showWhatsThis" as done, a tap-target walkthrough highlights the six buttons in order.
 * Back presses are caught by a confirm dialog: "Yes" shows the interstitial if the field holds
 * one, otherwise it opens jai_hind and finishes this screen. The interstitial load starts only at
 * the end of onCreate, so it may still be null when back is pressed. The options menu either opens
 * PrivacyPolicyActivity with an asset path or shows a share chooser.
 */
package com.belsaza;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;

import java.util.HashMap;

import app.listeners.SelectionToPensionPromptListener;
import app.listeners.CreditsClickListener;
import app.listeners.MarketLinkClickListener;
import app.listeners.HashMapTypeToken;
import app.listeners.SelectionExitAdCallback;
import app.listeners.SelectionExitAdLoadCallback;
import app.listeners.SelectionBackClickListener;
import app.listeners.SelectionToPensionClickListener;
import app.listeners.SelectionToLeaveClickListener;
import app.listeners.SelectionToLiClickListener;
import app.listeners.SelectionToLileaveClickListener;
import app.listeners.SelectionToNormalClickListener;
import app.listeners.SelectionToAgeCalculatorClickListener;
import app.listeners.SelectionToGuideClickListener;
import app.listeners.SelectionToPrivacyPolicyClickListener;

import onetime.OneTimeActions;

import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.RectanglePromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;
import uk.co.samuelwall.materialtaptargetprompt.extras.sequence.SequenceStatePromptOptions;
import uk.co.samuelwall.materialtaptargetprompt.extras.sequence.SequenceItem;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence;

public class SelectionActivity extends AppCompatActivity {
public static final int REQUEST_CODE = 0 ;
	/**
	 * onBackPressed and onOptionsItemSelected both reuse this one Intent instance; each use
	 * re-targets it with setClass, and extras added by an earlier use stay on it.
	 */
	public Intent intent = new Intent();
	public Toolbar toolbar;
	public DrawerLayout drawerLayout;
	/**
	 * Created in onCreate and reconfigured on every back press, so each dialog gets its message
	 * and buttons set again.
	 */
	public AlertDialog.Builder dialogBuilder;
	/**
	 * onBackPressed reads this field; while it is null, "Yes" skips the ad and goes straight to
	 * jai_hind.
	 */
	public InterstitialAd interstitialAd;
	public AdView adView;
	public SharedPreferences preferences;
	@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
				}
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selection);
		dialogBuilder = new AlertDialog.Builder(this);

		// setSupportActionBar runs before getSupportActionBar() is read, so the next two calls act
		// on this toolbar's bar.
		toolbar = (Toolbar) findViewById(R.id._toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		// Initialised with this activity before the isDone/markDone checks below.
		OneTimeActions.init(this);
		// one-time walkthrough of the main buttons
		if (!OneTimeActions.isDone("showWhatsThis")) {
				// The flag is marked before the sequence is built and shown, so it is already set
				// even if the walkthrough is interrupted.
				OneTimeActions.markDone("showWhatsThis");
				// Prompts are shown in the order they are added: button1 through button6.
				MaterialTapTargetSequence s = new MaterialTapTargetSequence();
				MaterialTapTargetPrompt.Builder prompt1 = new MaterialTapTargetPrompt.Builder(this);
				prompt1.setTarget(R.id.button1).setPrimaryText("Here you can calculate pension and grattuity of Running Staff");
				prompt1.setSecondaryText("TOUCH TO PROCEED FURTHER");
				prompt1.setPromptBackground(new RectanglePromptBackground());
				prompt1.setPromptFocal(new RectanglePromptFocal());
				s.addPrompt(prompt1.create());
				MaterialTapTargetPrompt.Builder prompt2 = new MaterialTapTargetPrompt.Builder(this);
				prompt2.setTarget(R.id.button2).setPrimaryText("Here you can calculate Leave Encashment Running for Staff");
				prompt2.setSecondaryText("TOUCH TO PROCEED FURTHER");
				prompt2.setPromptBackground(new RectanglePromptBackground());
				prompt2.setPromptFocal(new RectanglePromptFocal());
				s.addPrompt(prompt2.create());
				MaterialTapTargetPrompt.Builder prompt3 = new MaterialTapTargetPrompt.Builder(this);
				prompt3.setTarget(R.id.button3).setPrimaryText("Here you can calculate pension and grattuity of CLI");
				prompt3.setSecondaryText("TOUCH TO PROCEED FURTHER");
				prompt3.setPromptBackground(new RectanglePromptBackground());
				prompt3.setPromptFocal(new RectanglePromptFocal());
				s.addPrompt(prompt3.create());
				MaterialTapTargetPrompt.Builder prompt4 = new MaterialTapTargetPrompt.Builder(this);
				prompt4.setPrimaryText("Here you can calculate Leave Encashment for CLI");
				prompt4.setTarget(R.id.button4);
				prompt4.setSecondaryText("TOUCH TO PROCEED FURTHER");
				prompt4.setPromptBackground(new RectanglePromptBackground());
				prompt4.setPromptFocal(new RectanglePromptFocal());
				s.addPrompt(prompt4.create());
				MaterialTapTargetPrompt.Builder prompt5 = new MaterialTapTargetPrompt.Builder(this);
				prompt5.setPrimaryText("Here you can calculate pension and grattuity of all remaining Rail Employees");
				prompt5.setTarget(R.id.button5);
				prompt5.setSecondaryText("TOUCH TO PROCEED FURTHER");
				prompt5.setPromptBackground(new RectanglePromptBackground());
				prompt5.setPromptFocal(new RectanglePromptFocal());
				s.addPrompt(prompt5.create());
				MaterialTapTargetPrompt.Builder prompt6 = new MaterialTapTargetPrompt.Builder(this);
				prompt6.setTarget(R.id.button6);
				prompt6.setPrimaryText("Here you can calculate your age");
				prompt6.setSecondaryText("TOUCH TO PROCEED FURTHER");
				prompt6.setPromptBackground(new RectanglePromptBackground());
				prompt6.setPromptFocal(new RectanglePromptFocal());
				// Only the last prompt gets a state listener, which is built with this activity.
				prompt6.setPromptStateChangeListener(new SelectionToPensionPromptListener(SelectionActivity.this));
				// the sequence moves on when this prompt is finished or dismissed
				SequenceItem lastStep = new SequenceItem(new SequenceStatePromptOptions(prompt6));
				lastStep.addStateChanger(MaterialTapTargetPrompt.STATE_FINISHED);
				lastStep.addStateChanger(MaterialTapTargetPrompt.STATE_DISMISSED);
				// Added as a SequenceItem rather than a built prompt, so the advance states
				// above stay attached to this step.
				s.addPrompt(lastStep);
				// Starts at the first prompt; each later step follows after the one before it
				// ends.
				s.show();
				
			}
		
        
		// Clicks on the toolbar's navigation icon go to a listener built with this activity.
		toolbar.setNavigationOnClickListener( new SelectionBackClickListener(this));
		drawerLayout = (DrawerLayout) findViewById(R.id._drawer);
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
		drawerLayout.addDrawerListener(_toggle);
		// Makes the toggle's icon match the drawer's current open or closed state.
		_toggle.syncState();
		LinearLayout nvView = (LinearLayout) findViewById(R.id._nav_view);
		LinearLayout linear14 = (LinearLayout)findViewById(R.id.linear14);
		LinearLayout linear15 = (LinearLayout)findViewById(R.id.linear15);
		Button button1 = (Button)findViewById(R.id.button1);
		Button button2 = (Button)findViewById(R.id.button2);
		Button button3 = (Button)findViewById(R.id.button3);
		Button button4 = (Button)findViewById(R.id.button4);
		Button button5 = (Button)findViewById(R.id.button5);
		Button button6 = (Button)findViewById(R.id.button6);
		// These views are looked up inside the navigation drawer layout, not the whole window.
		LinearLayout linear1 = (LinearLayout)nvView.findViewById(R.id.linear1);
		TextView textView1 = (TextView)nvView.findViewById(R.id.textview1);
		TextView textView2 = (TextView)nvView.findViewById(R.id.textview2);
		TextView textView3 = (TextView)nvView.findViewById(R.id.textview3);
		TextView textView4 = (TextView)nvView.findViewById(R.id.textview4);
		TextView textView5 = (TextView)nvView.findViewById(R.id.textview5);
		TextView textView7 = (TextView)nvView.findViewById(R.id.textview7);
		adView = (AdView)findViewById(R.id.adView1);
		// Opens the "setting" preferences file, private to this app.
		final SharedPreferences sp = getSharedPreferences("setting", Activity.MODE_PRIVATE);
		
		// Uses a separate preferences file, "filr", which is written to below.
		preferences = getSharedPreferences("filr", Activity.MODE_PRIVATE);
		
		// Each of the six main buttons gets its own listener class, built with this activity as
		// context.
		button1.setOnClickListener(new SelectionToPensionClickListener(this));
		
		button2.setOnClickListener(new SelectionToLeaveClickListener(this));
		
		button3.setOnClickListener(new SelectionToLiClickListener(this));
		
		button4.setOnClickListener(new SelectionToLileaveClickListener(this));
		
		button5.setOnClickListener(new SelectionToNormalClickListener(this));
		
		button6.setOnClickListener(new SelectionToAgeCalculatorClickListener(this));
		
		// Drawer text views open the guide, privacy policy, credits and market link through their
		// listeners.
		textView4.setOnClickListener(new SelectionToGuideClickListener(this));
		
		textView2.setOnClickListener(new SelectionToPrivacyPolicyClickListener(this));
		
		textView3.setOnClickListener(new CreditsClickListener(this));
		
		textView7.setOnClickListener(new MarketLinkClickListener(this));
		
		// Sends the banner's ad request; loading happens in the background.
		adView.loadAd(new AdRequest.Builder().build());
		
		// Gson parses a JSON object with keys "20" through "81" into a map, using the type
		// supplied by HashMapTypeToken; the map is local to onCreate.
		HashMap<String, Object> ageFactors = new Gson().fromJson("{\n"+"\"20\":9.188,\n"+"\"21\":9.187,\n"+"\"22\":9.186,\n"+"\"23\":9.185,\n"+"\"24\":9.184,\n"+"\"25\":9.183,\n"+"\"26\":9.182,\n"+"\"27\":9.180,\n"+"\"28\":9.178,\n"+"\"29\":9.186,\n"+"\"30\":9.173,\n"+"\"31\":9.169,\n"+"\"32\":9.164,\n"+"\"33\":9.159,\n"+"\"34\":9.152,\n"+"\"35\":9.145,\n"+"\"36\":9.136,\n"+"\"37\":9.126,\n"+"\"38\":9.116,\n"+"\"39\":9.103,\n"+"\"40\":9.09,\n"+"\"41\":9.075,\n"+"\"42\":9.059,\n"+"\"43\":9.04,\n"+"\"44\":9.019,\n"+"\"45\":8.996,\n"+"\"46\":8.971,\n"+"\"47\":8.943,\n"+"\"48\":8.913,\n"+"\"49\":8.881,\n"+"\"50\":8.846,\n"+"\"51\":8.808,\n"+"\"52\":8.768,\n"+"\"53\":8.724,\n"+"\"54\":8.678,\n"+"\"55\":8.627,\n"+"\"56\":8.572,\n"+"\"57\":8.712,\n"+"\"58\":8.446,\n"+"\"59\":8.371,\n"+"\"60\":8.287,\n"+"\"61\":8.194,\n"+"\"62\":8.093,\n"+"\"63\":7.982,\n"+"\"64\":7.862,\n"+"\"65\":7.731,\n"+"\"66\":7.591,\n"+"\"67\":7.431,\n"+"\"68\":7.262,\n"+"\"69\":7.083,\n"+"\"70\":6.897,\n"+"\"71\":6.703,\n"+"\"72\":6.502,\n"+"\"73\":6.296,\n"+"\"74\":6.085,\n"+"\"75\":5.872,\n"+"\"76\":5.657,\n"+"\"77\":5.443,\n"+"\"78\":5.229,\n"+"\"79\":5.018,\n"+"\"80\":4.812,\n"+"\"81\":4.611\n"+"}", new HashMapTypeToken().getType());
		
		// Overwrites "age" with "20" on every onCreate, whatever was stored before; commit()
		// writes synchronously.
		preferences.edit().putString("age" ,"20").commit();
		
			SelectionExitAdCallback exitAdCallback = new SelectionExitAdCallback(SelectionActivity.this);
		// Loading finishes asynchronously and is handled by the load callback, which receives this
		// activity and the exit callback; until then interstitialAd stays as it was.
		InterstitialAd.load(SelectionActivity.this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new SelectionExitAdLoadCallback(SelectionActivity.this, exitAdCallback));

	}
		/**
		 * Replaces the default back behaviour; super is never called, so a back press alone never
		 * closes this screen.
		 */
		@Override
		public void onBackPressed() {
			//------------settings for alert dialog box-------------------//
				dialogBuilder
					.setMessage("Are you sure you want to exit")
					.setPositiveButton("Yes",new DialogInterface.OnClickListener(){
						@Override
						public void onClick(DialogInterface dialog,int which){
							// With an ad present, this branch shows the ad and does not call
							// finish() or start jai_hind here.
							if (interstitialAd != null)
							{
							 interstitialAd.show(SelectionActivity.this);
							}
							else
							
							{
							// jai_hind finishes itself 700 ms after onCreate; because this screen
							// calls finish() right after starting it, neither screen remains open
							// from this path.
							intent.setClass(SelectionActivity.this, jai_hind.class);
							startActivity(intent);
							finish();
							}
						}
					});
					// The listener does nothing, and AlertDialog dismisses the dialog on any
					// button press, so "No" just closes it.
					dialogBuilder.setNegativeButton("No", new NegativeClickListener());
							
				// A new dialog is created from the builder on every back press.
				AlertDialog alert = dialogBuilder.create();
				alert.show();
		}
	@Override
	public boolean onCreateOptionsMenu(Menu arg) {
		
		getMenuInflater().inflate(R.menu.main, arg);
		// Returning true makes the inflated menu visible.
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem arg1) {
		int id = arg1.getItemId();
		// The two checks are separate ifs, but since the item ids differ, at most one runs per
		// selection.
		if (id == R.id.action_item_one) {
			intent.setClass(getApplicationContext(), PrivacyPolicyActivity.class);
			// The asset path travels under the extra key "a", which the reused intent keeps for
			// later starts.
			intent.putExtra("a", "file:///android_asset/matrix.jpg");
			startActivity(intent);
		}
		if (id == R.id.action_item_two) {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Your Subject");
			sendIntent.putExtra(Intent.EXTRA_TEXT, "Check this improved Pension Calci http://play.google.com/store/apps/details?id=com.belsaza");
			// createChooser asks the user to choose an app every time, instead of using a saved
			// default.
			startActivity(Intent.createChooser(sendIntent, "Share Using"));
		}
		
		// Handled items still fall through to the superclass, and its result is what gets
		// returned.
		return super.onOptionsItemSelected(arg1);
	}

}
