/*
 * Shows a layout whose toolbar serves as the action bar. showSideNavigationPrompt takes a View, as
 * layout onClick handlers do, then opens SelectionActivity and closes this screen.
 */
package com.belsaza;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

public class DialogStyleActivity extends AppCompatActivity {

	

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dialog_style);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	
	public void showSideNavigationPrompt(View v){

		Intent intent = new Intent(this, SelectionActivity.class);
		startActivity(intent);
		// finish removes this screen, so pressing back from SelectionActivity does not return
		// here.
		finish();
	}
}
