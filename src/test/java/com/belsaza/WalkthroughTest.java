/*
 * Taps through the first-run tap-target walkthroughs of three screens, checking that each prompt
 * highlights the expected view and sits where it is tapped. prompts idles the looper and collects
 * the prompt views. walk repeats this for each target, and assertOpened then checks the screen
 * moved on by itself. Robolectric clears SharedPreferences between tests, so each test starts with
 * no walkthrough done. A second build within the same test then shows none.
 */
package com.belsaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt.PromptView;

/** First-run walkthroughs of home, pension and leave, tapped through as a user does, shown once each. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a common phone, tall enough to show every target
public class WalkthroughTest {

    /** Lets running animations end, then lists the prompt views on the activity's decor view. */
    static List<PromptView> prompts(Activity activity) {
        // The count at each step depends on this wait: if it is too short, a prompt still fading
        // in or out is counted wrongly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        List<PromptView> found = new ArrayList<>();
        // Only direct children of the decor view are searched.
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof PromptView) {
                found.add((PromptView) decor.getChildAt(i));
            }
        }
        return found;
    }

    /** A down and an up at (x, y) in the prompt view. */
    static void tap(PromptView prompt, float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up share one time and point, so the prompt sees a tap with no movement.
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            prompt.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * Checks that the prompts come one at a time, highlighting the named targets in order, and taps
     * each on its target, except every second one but the last, which is tapped away from it.
     */
    static void walk(Activity activity, String... targets) {
        View decor = activity.getWindow().getDecorView();
        for (int i = 0; i < targets.length; i++) {
            List<PromptView> shown = prompts(activity);
            assertEquals("prompts shown at step " + (i + 1), 1, shown.size());
            PromptView prompt = shown.get(0);
            View target = prompt.getPromptOptions().getTargetView();
            assertEquals("target of prompt " + (i + 1), targets[i], activity.getResources().getResourceEntryName(target.getId()));
            int[] at = new int[2];
            target.getLocationInWindow(at);
            // Odd steps except the last are tapped away. With six targets, steps 2 and 4 (i = 1,
            // 3) go away, while i = 5 is last and is tapped on its target.
            boolean away = i % 2 == 1 && i < targets.length - 1;
            // This is the target's vertical centre in window coordinates.
            float y = at[1] + target.getHeight() / 2f;
            float x = away ? 2 : at[0] + target.getWidth() / 2f;
            // An away tap goes to the far edge: with a decor height of 1000 and a target centre at
            // 300, y becomes 998, and x is 2.
            y = away ? (y < decor.getHeight() / 2f ? decor.getHeight() - 2 : 2) : y;
            // A target laid out below the window's bottom fails here.
            assertTrue(targets[i] + " on screen", y < decor.getHeight());
            // An away tap must fall outside the focal bounds, so it really misses the target; yet
            // the walk must still advance.
            assertEquals(targets[i] + " highlighted where tapped", !away, prompt.getPromptOptions().getPromptFocal().getBounds().contains(x, y));
            tap(prompt, x, y);
        }
        // Waits once more so that a prompt which comes late is still caught.
        assertTrue("prompts left after the last", prompts(activity).isEmpty());
    }

    /** The activity started exactly {@code next} and finished itself. */
    static void assertOpened(Activity activity, Class<?> next) {
        assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A second read must find nothing, so exactly one start happened.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    static void assertNoPromptOnSecondStart(Class<? extends Activity> screen) {
        // This second build runs in the same test, so it sees the done marks saved by the walk and
        // must show no prompt.
        assertTrue(prompts(Robolectric.buildActivity(screen).setup().get()).isEmpty());
    }

    @Test
    public void homeWalksThroughItsSixButtonsThenOpensPensionOnce() {
        SelectionActivity home = Robolectric.buildActivity(SelectionActivity.class).setup().get();
        walk(home, "button1", "button2", "button3", "button4", "button5", "button6");
        assertOpened(home, PensionActivity.class);
        assertNoPromptOnSecondStart(SelectionActivity.class);
    }

    @Test
    public void pensionWalksThroughItsTwelveFieldsThenOpensLeaveOnce() {
        PensionActivity pension = Robolectric.buildActivity(PensionActivity.class).setup().get();
        // Targets follow the order the prompts appear, not the layout order; edittext3 comes
        // before edittext2.
        walk(pension, "edittext1", "edittext3", "edittext2", "edittext4", "button1", "button2", "button3",
                "checkbox1", "textview7", "textview3", "textview9", "textview13");
        assertOpened(pension, LeaveActivity.class);
        assertNoPromptOnSecondStart(PensionActivity.class);
    }

    @Test
    public void leaveWalksThroughItsSevenFieldsThenOpensTheDialogScreenOnce() {
        LeaveActivity leave = Robolectric.buildActivity(LeaveActivity.class).setup().get();
        walk(leave, "edittext1", "edittext2", "edittext3", "edittext4", "button1", "button2", "textview5");
        assertOpened(leave, DialogStyleActivity.class);
        assertNoPromptOnSecondStart(LeaveActivity.class);
    }
}
