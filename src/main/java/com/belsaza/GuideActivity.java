/*
 * Shows the guide layout under a toolbar used as the action bar, with home-as-up enabled. Its
 * navigation click goes to a GuideBackClickListener that receives this activity, and activity
 * results go straight to the superclass.
 */
package com.belsaza;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.listeners.GuideBackClickListener;

import androidx.appcompat.app.AppCompatActivity;

public class GuideActivity extends AppCompatActivity {
	
	
	public Toolbar toolbar;
	
	@Override
	public final void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide);
		setSupportActionBar(toolbar = (Toolbar) findViewById(R.id._toolbar));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new GuideBackClickListener(this));
	}
}
