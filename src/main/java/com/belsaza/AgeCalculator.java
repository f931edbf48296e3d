/*
 * Shows a screen with two date buttons, a calculate button, three result views for years, months
 * and days, a banner ad, and a toolbar whose navigation icon acts as back. The first button starts
 * out showing today's date. Clicks on the three buttons go to listener objects, and each listener
 * receives this activity. When a date picker dialog reports a choice, onDateSet formats it as
 * dd/MM/yyyy and writes it to the button that dateTarget selects.
 */
package com.belsaza;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;

import app.listeners.CalculateAgeClickListener;
import app.listeners.FirstDatePickerClickListener;
import app.listeners.SecondDatePickerClickListener;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import com.google.android.gms.ads.AdRequest;

	/**
	 * Acts as the date picker's callback, so the picker dialogs can report their chosen date
	 * straight back to this activity.
	 */
	public class AgeCalculator extends AppCompatActivity  implements DatePickerDialog.OnDateSetListener{
	
	public static final int DEFAULT_MODE = 0;
	
	public Button calculateButton;
	public Button secondDateButton;
	public Button firstDateButton;
	/**
	 * onDateSet compares this against the literals "1" and "2". When neither matches, including
	 * when it is null, no button text changes.
	 */
	public String dateTarget;
	public TextView daysView;
	public Toolbar toolbar;
	public TextView monthsView;
	public TextView yearsView;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_age_calculator);
		
		firstDateButton = findViewById(R.id.textInputLayout1);
		
		TextView textview1 = findViewById(R.id.tv1);
		TextView textview2 = findViewById(R.id.tv2);
		TextView textview3 = findViewById(R.id.tv3);
		yearsView = findViewById(R.id.tv4);
		TextView textview5 = findViewById(R.id.tv5);
		monthsView = findViewById(R.id.tv6);
		daysView = findViewById(R.id.tv8);
		calculateButton = findViewById(R.id.calculate);
		secondDateButton = findViewById(R.id.textInputLayout2);
	    final AdView adView = findViewById(R.id.adView);
	    final AdRequest.Builder builder = new AdRequest.Builder();
	    adView.loadAd(builder.build());
		
		Calendar c=Calendar.getInstance();
		c.get(Calendar.YEAR);
		c.get(Calendar.MONTH);
		c.get(Calendar.DAY_OF_MONTH);
		// Shows today's date on the first button before any pick, in the same dd/MM/yyyy form that
		// onDateSet writes.
		SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");
		String strDate=sdf.format(Calendar.getInstance().getTime());
		firstDateButton.setText(strDate);
		
		firstDateButton.setOnClickListener(new FirstDatePickerClickListener(this));
		secondDateButton.setOnClickListener(new SecondDatePickerClickListener(this));
		calculateButton.setOnClickListener(new CalculateAgeClickListener(this));
		// The toolbar field is assigned inside this call, and it must be set before the navigation
		// listener below is attached to it.
		setSupportActionBar(toolbar = findViewById(R.id._toolbar));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// Asks for dark status-bar icons, suited to a light status bar background.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		toolbar.setNavigationOnClickListener(new View.OnClickListener(){public void onClick(View _view) {
						
					onBackPressed();}});
	}	
	
	
	@Override
	public final void onDateSet(DatePicker _datePicker, int _year, int _month, int _day) {
		// The picker's month is zero-based like Calendar.MONTH, so it passes through unchanged:
		// day 5 with month index 2 formats as 05/03 followed by the year. The time of day from
		// getInstance is dropped by the pattern.
		Calendar c=Calendar.getInstance();
		c.set(Calendar.YEAR,_year);
		c.set(Calendar.MONTH,_month);
		c.set(Calendar.DAY_OF_MONTH,_day);
		SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");
		String strDate=sdf.format(c.getTime());
		if (dateTarget == "1") {
			firstDateButton.setText(strDate);
		}
		if (dateTarget == "2") {
			secondDateButton.setText(strDate);
		}
	}
	
	
}
