/*
 * Drives the app's screens under Robolectric and checks where each tap leads. A tap either starts
 * an activity or finishes the screen. Started activities are read back from the shadow activity's
 * queue of started intents. Each getNextStartedActivity call takes one intent off that queue, so
 * every tap must be read exactly once, in order, before the next tap. Otherwise an assertion
 * compares against an older intent. The drawer test needs settle after each open or close, and
 * ScreensTest.navigationButton supplies the toolbar's navigation button.
 */
package com.belsaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen's buttons, drawer and menu, the calculators' menu and the small screens. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    static String started(Activity activity) {
        // Takes the oldest intent not yet read off the queue. If the activity started nothing,
        // getNextStartedActivity gives null and this throws a NullPointerException rather than
        // failing an assertion.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Runs the drawer's slide frame by frame, as drawing would (Robolectric draws nothing). */
    static void settle(DrawerLayout drawer) {
        // Sixty 16 ms steps advance the main looper just under one second. computeScroll after
        // each step moves the drawer by what its drag helper's settle has reached, so the drawer
        // ends fully open or closed.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void homeButtonsOpenTheSixCalculators() {
        // setup() runs the activity through create, start, resume and becoming visible, so its
        // views and listeners are in place.
        SelectionActivity home = Robolectric.buildActivity(SelectionActivity.class).setup().get();
        int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6};
        // This array is paired with buttons by index: button1 opens PensionActivity and button6
        // opens AgeCalculator. Reordering one array without the other breaks the test.
        Class<?>[] screens = {PensionActivity.class, LeaveActivity.class, LI.class, Lileave.class, Normal.class, AgeCalculator.class};
        for (int i = 0; i < buttons.length; i++) {
            // The same home activity takes all six taps; started() consumes each tap's intent
            // before the next one.
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), started(home));
        }
    }

    @Test
    public void drawerOpensFromTheToolbarAndEachEntryClosesItAndOpensItsScreen() {
        SelectionActivity home = Robolectric.buildActivity(SelectionActivity.class).setup().get();
        DrawerLayout drawer = home.findViewById(R.id._drawer);
        // On the home screen the toolbar's navigation button opens the drawer rather than going
        // back.
        ScreensTest.navigationButton((Toolbar) home.findViewById(R.id._toolbar)).performClick();
        // Without these frames the drawer never finishes its slide, and isDrawerOpen would stay
        // false.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        View navView = home.findViewById(R.id._nav_view);
        navView.findViewById(R.id.textview4).performClick();
        settle(drawer);
        // isDrawerVisible is true while any part of the drawer is still on screen, so this checks
        // that the close has fully finished.
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
        assertEquals(GuideActivity.class.getName(), started(home));

        // The drawer is not reopened here: performClick calls the entry's listener directly,
        // whatever the drawer's state.
        navView.findViewById(R.id.textview2).performClick();
        Intent policy = shadowOf(home).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), policy.getComponent().getClassName());
        // Only the scheme is pinned, not the full address, in the same extra "a" that the menu's
        // policy item uses.
        assertTrue(policy.getStringExtra("a").startsWith("https://"));

        navView.findViewById(R.id.textview3).performClick();
        assertEquals(CreditsActivity.class.getName(), started(home));

        navView.findViewById(R.id.textview7).performClick();
        // By default Robolectric records any started intent without checking that something can
        // handle it, so the market: link is what gets recorded.
        assertEquals("market", shadowOf(home).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void moreAppsFallsBackToTheWebAddressWithoutAStoreApp() {
        SelectionActivity home = Robolectric.buildActivity(SelectionActivity.class).setup().get();
        // With checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. The market: link therefore fails, and the app must fall back
        // to the web address.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // This intent must match the app's fallback in action and address; otherwise the
        // registered browser does not resolve it and the fallback start fails too.
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        home.findViewById(R.id._nav_view).findViewById(R.id.textview7).performClick();
        // The first recorded start must be the http one.
        assertEquals("http", shadowOf(home).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void menuOfHomeAndCalculatorsOpensTheBundledImageAndShares() {
        Class<?>[] screens = {SelectionActivity.class, PensionActivity.class, LeaveActivity.class, LI.class, Lileave.class, Normal.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            // Runs work posted during setup, so the toolbar's menu items are present when findItem
            // looks them up.
            shadowOf(Looper.getMainLooper()).idle();
            Toolbar toolbar = activity.findViewById(R.id._toolbar);
            // Calls the handler directly rather than clicking, so only what onOptionsItemSelected
            // does is checked.
            activity.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_item_one));
            Intent policy = shadowOf(activity).getNextStartedActivity();
            assertEquals(PrivacyPolicyActivity.class.getName(), policy.getComponent().getClassName());
            // Item one hands PrivacyPolicyActivity a bundled asset address, in the same extra "a"
            // that the drawer entry fills with an https address.
            assertEquals("file:///android_asset/matrix.jpg", policy.getStringExtra("a"));

            activity.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_item_two));
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser carries the actual send intent in EXTRA_INTENT.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            // The shared text must contain the store id of the app's own package.
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.belsaza"));
        }
    }

    @Test
    public void guideAndCreditsShowTheirTextAndGoBack() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Checks only that some title is set, not its wording.
        assertTrue(guide.getSupportActionBar().getTitle().length() > 0);
        ScreensTest.navigationButton(guide.toolbar).performClick();
        assertTrue(guide.isFinishing());

        CreditsActivity credits = Robolectric.buildActivity(CreditsActivity.class).setup().get();
        // Checks only that the credits text is not empty.
        assertTrue(((TextView) credits.findViewById(R.id.textview1)).getText().length() > 0);
        ScreensTest.navigationButton(credits.toolbar).performClick();
        assertTrue(credits.isFinishing());
    }

    @Test
    public void privacyPolicyLoadsItsAddressOrTheOfflinePage() {
        // The same intent serves both launches; only the connectivity changes between them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyPolicyActivity.class).putExtra("a", "https://example.org/policy");
        WebView online = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get().webView;
        // getLastLoadedUrl reports the address last passed to the WebView's load call.
        assertEquals("https://example.org/policy", shadowOf(online).getLastLoadedUrl());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the activity is expected to load the bundled offline page
        // instead of the extra's address.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        WebView offline = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get().webView;
        assertEquals("file:///android_asset/inter.html", shadowOf(offline).getLastLoadedUrl());
    }

    @Test
    public void dialogScreenButtonOpensHomeAndFinishes() {
        DialogStyleActivity dialog = Robolectric.buildActivity(DialogStyleActivity.class).setup().get();
        // The content view's first child is the activity's own layout.
        ViewGroup layout = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // The button is found by position, as the layout's second child, so reordering that layout
        // breaks this test.
        View button = layout.getChildAt(1);
        button.performClick();
        assertEquals(SelectionActivity.class.getName(), started(dialog));
        // The screen must both start home and finish itself.
        assertTrue(dialog.isFinishing());
    }
}
