/*
 * Checks every screen's action bar and up arrow, the home screen's exit confirmation with its
 * interstitial, and the banner's measuring and layout. navigationButton is shared with
 * NavigationTest. The interstitial tests rely on the ads stubs: a load posts its ad to the main
 * looper, and showing calls the dismissal callback at once. Because of that, the whole exit path
 * runs within the click and the looper idle after it.
 */
package com.belsaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Every screen's action bar, the exit flow of the home screen and the banner's layout. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Takes the first ImageButton among the toolbar's direct children, which is where the toolbar
     * puts its navigation button. It gives null when there is none, and a caller's performClick
     * then throws.
     */
    static ImageButton navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return (ImageButton) toolbar.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void everyScreenHasItsToolbarAsActionBarWithUpArrowThatActsAsBack() {
        // New screens are not picked up by themselves and must be added to this list.
        Class<?>[] screens = {SelectionActivity.class, DialogStyleActivity.class, PensionActivity.class, LeaveActivity.class, LI.class,
                Lileave.class, Normal.class, AgeCalculator.class, GuideActivity.class, CreditsActivity.class, PrivacyPolicyActivity.class};
        for (Class<?> screen : screens) {
            AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(screen.asSubclass(AppCompatActivity.class)).setup().get();
            ActionBar bar = activity.getSupportActionBar();
            assertNotNull(screen.getSimpleName(), bar);
            // The DISPLAY_HOME_AS_UP bit must be set, so the up arrow is shown.
            assertTrue(screen.getSimpleName(), (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            if (screen == SelectionActivity.class || screen == DialogStyleActivity.class) {
                continue; // home's icon opens the drawer (NavigationTest); the dialog screen has no back
            }
            navigationButton((Toolbar) activity.findViewById(R.id._toolbar)).performClick();
            // Tapping up must finish the activity, just as back would.
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void backOnHomeAsksFirstAndNoStays() {
        SelectionActivity home = Robolectric.buildActivity(SelectionActivity.class).setup().get();
        home.onBackPressed();
        // ShadowAlertDialog tracks framework AlertDialogs, so this finds the confirmation only if
        // the app builds an android.app.AlertDialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The exact wording is pinned, without a question mark, so any change to the text breaks
        // this assertion.
        assertEquals("Are you sure you want to exit", shadowOf(dialog).getMessage().toString());
        // The negative button is "no": the screen must stay open and start nothing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs anything the click posted, so a delayed finish or start would still be caught.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void yesShowsTheLoadedAdWhoseClosingOpensTheFarewellScreen() throws Exception {
        SelectionActivity home = Robolectric.buildActivity(SelectionActivity.class).setup().get();
        // The stub's load posts onAdLoaded to the main looper, and that post has run by the time
        // setup returns.
        assertNotNull(home.interstitialAd);
        home.onBackPressed();
        // Tapping yes shows the ad. The stub closes it at once, so its dismissal leads straight to
        // the farewell start.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(jai_hind.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        // The shown ad is dropped, so it is used only once.
        assertNull(home.interstitialAd);

        // Robolectric does not launch started activities, so the farewell screen is built on its
        // own here.
        jai_hind farewell = Robolectric.buildActivity(jai_hind.class).setup().get();
        Launch.waitForFinish(farewell);
        assertTrue(farewell.isFinishing());
    }

    @Test
    public void yesBeforeAnAdLoadedOpensTheFarewellScreenAtOnce() {
        SelectionActivity home = Robolectric.buildActivity(SelectionActivity.class).setup().get();
        // Clearing the field imitates an ad that has not loaded yet; yes must then skip the ad.
        home.interstitialAd = null;
        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(jai_hind.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void bannerCentresAVisibleChildAndTakesNoRoomWithout() {
        AppCompatActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The AdView stub extends BannerAdView, so this measures and lays out the app's banner
        // view.
        AdView banner = new AdView(activity, null);
        int width = MeasureSpec.makeMeasureSpec(320, MeasureSpec.AT_MOST);
        int height = MeasureSpec.makeMeasureSpec(100, MeasureSpec.AT_MOST);
        banner.measure(width, height);
        // With no child, the banner measures 0 by 0 and takes no room.
        assertEquals(0, banner.getMeasuredWidth());
        assertEquals(0, banner.getMeasuredHeight());

        View ad = new View(activity);
        banner.addView(ad, new ViewGroup.LayoutParams(300, 50));
        banner.measure(width, height);
        // With one child, the banner wraps it at 300 by 50.
        assertEquals(300, banner.getMeasuredWidth());
        assertEquals(50, banner.getMeasuredHeight());
        banner.layout(0, 0, 320, 100);
        // The child is centred: left is (320 − 300) / 2 = 10 and top is (100 − 50) / 2 = 25.
        assertEquals(10, ad.getLeft());
        assertEquals(25, ad.getTop());

        ad.setVisibility(View.GONE);
        banner.measure(width, height);
        // A GONE child counts as absent, so the height drops back to 0.
        assertEquals(0, banner.getMeasuredHeight());
    }
}
