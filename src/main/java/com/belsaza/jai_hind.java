package com.belsaza;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Farewell screen that closes itself 700 ms after creation.
 */
public class jai_hind extends AppCompatActivity {
	public Timer timer = new Timer();
	public ExitTimerTask exitTask;
    /**
     * Runs on the Timer's thread, so finishing is posted to the UI thread.
     */
    class ExitTimerTask extends TimerTask {

		@Override
		public void run() {
			jai_hind.this.runOnUiThread(new Runnable() {
				    @Override
				    public void run() {
					 // Cancels the task so it cannot run again, then closes the screen.
					 exitTask.cancel();
					 finish();
				    }
				});
		}
	}
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jai_hind);
		exitTask=new ExitTimerTask();
		//---------schedule task for timer when called onCreate()------//
		timer.schedule(exitTask, 700);
	}
	@Override
	public void onDestroy() {
		// Ends the timer's thread, which would otherwise stay for the life of the app.
		timer.cancel();
		super.onDestroy();
	}
}
