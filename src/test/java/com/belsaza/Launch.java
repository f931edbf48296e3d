/*
 * Starts the app the way the launcher does. The package manager's launch intent names the first
 * activity, which is built and resumed with that intent. The test then waits for that activity to
 * finish, builds whatever activity it started next, and prints both names and the second screen's
 * title.
 */
package com.belsaza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here (README: mvn -q test -Dtest=Launch): launches
 * the launcher activity as the launcher would, lets the splash timer run, and prints which screen
 * is then showing.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /** Idles the main looper until the activity finishes, as the splash timer makes it do. */
    static void waitForFinish(Activity activity) throws InterruptedException {
        // The wait runs at most 100 passes of 50 ms, about five seconds, so a screen that never
        // finishes ends the wait instead of hanging.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.belsaza");
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Started: " + splash.getClass().getSimpleName());
        waitForFinish(splash);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The next activity is built from the recorded intent itself, so that intent's extras
        // reach the next screen.
        Activity shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Showing: " + shown.getClass().getSimpleName() + " (" + shown.getTitle() + ")");
    }
}
