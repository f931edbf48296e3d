/*
 * Runs once the interstitial ad is dismissed. It clears the ad on SelectionActivity, points the
 * activity's shared intent at jai_hind, moves there and finishes the selection screen.
 */
package app.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.belsaza.SelectionActivity;
import com.belsaza.jai_hind;

public final class SelectionExitAdCallback extends FullScreenContentCallback {

    /**
     * The activity whose interstitialAd, intent and lifecycle this callback changes.
     */
    public final SelectionActivity activity;
    public SelectionExitAdCallback(SelectionActivity sel) {
        this.activity = sel;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Clears the stored interstitial before switching to jai_hind and closing this activity.
        activity.interstitialAd = null;
        activity.intent.setClass(this.activity, jai_hind.class);
        activity.startActivity(this.activity.intent);
        activity.finish();
    }
}
