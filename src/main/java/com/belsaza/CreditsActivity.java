package com.belsaza;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.listeners.CreditsBackClickListener;

import f.f_2;

/**
 * Static credits screen whose only behaviour is the toolbar back action.
 */
public class CreditsActivity extends f_2 {
	
	
	public Toolbar toolbar;
	
	@Override
	public final void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.credits);
		// The toolbar must be found after setContentView, and is kept in a field before its
		// navigation handler is attached.
		y(toolbar = (Toolbar) findViewById(R.id._toolbar));
		x().m(true);
		x().p(true);
		toolbar.setNavigationOnClickListener(new CreditsBackClickListener(this));
		TextView textview1 = findViewById(R.id.textview1);
	}
}
