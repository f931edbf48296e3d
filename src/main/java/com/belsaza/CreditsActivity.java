/*
 * Shows the credits layout under a toolbar used as the action bar, with the up arrow enabled. Its
 * navigation click is handled by a CreditsBackClickListener that receives this activity, and
 * activity results pass straight to the superclass.
 */
package com.belsaza;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.listeners.CreditsBackClickListener;

import androidx.appcompat.app.AppCompatActivity;

public class CreditsActivity extends AppCompatActivity {
	
	
	public Toolbar toolbar;
	
	@Override
	public final void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.credits);
		// The toolbar is registered as the action bar first, so that getSupportActionBar returns
		// it for the up-arrow settings below.
		setSupportActionBar(toolbar = (Toolbar) findViewById(R.id._toolbar));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new CreditsBackClickListener(this));
		TextView textview1 = findViewById(R.id.textview1);
	}
}
