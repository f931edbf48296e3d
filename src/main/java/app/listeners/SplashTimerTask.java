/*
 * Splash-screen timer task that runs on the timer's background thread and hands its work to the UI
 * thread. That work cancels the activity's splash task, points its shared intent at the selection
 * screen, starts it and finishes the splash activity.
 */
package app.listeners;

import com.belsaza.MainActivity;
import com.belsaza.SelectionActivity;

import java.util.TimerTask;

public final class SplashTimerTask extends TimerTask {

    public final MainActivity activity;
    public SplashTimerTask(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Starting activities and finishing one must happen on the UI thread, not the timer's
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                activity.splashTask.cancel();
                activity.intent.setClass(activity.getApplicationContext(), SelectionActivity.class);
                activity.startActivity(activity.intent);
                activity.finish();
            }
        });
    }
}
