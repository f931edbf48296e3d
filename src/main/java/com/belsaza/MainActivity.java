/*
 * Shows a splash layout and, 1500 ms after creation, runs a SplashTimerTask built with this
 * activity on the Timer's background thread; onDestroy cancels that Timer.
 */
package com.belsaza;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;

import app.listeners.SplashTimerTask;

public class MainActivity extends AppCompatActivity {
    /**
     * Each activity instance gets its own Timer, since a cancelled Timer cannot schedule tasks
     * again.
     */
    public Timer timer = new Timer();
    public Intent intent = new Intent();
    public SplashTimerTask splashTask;


    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.main);

        LinearLayout linear4 = (LinearLayout) findViewById(R.id.linear4);
        TextView textview1 = (TextView) findViewById(R.id.textview1);

        splashTask = new SplashTimerTask(this);
        // The delay is in milliseconds, and the task runs on the Timer's own thread rather than
        // the UI thread.
        timer.schedule(splashTask, 1500);
    }


    @Override
    public void onDestroy() {
        // Ends the timer's thread, so a splash left early opens nothing afterwards.
        timer.cancel();
        super.onDestroy();
    }


    @Override
    public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
        super.onActivityResult(_requestCode, _resultCode, _data);
    }


}
