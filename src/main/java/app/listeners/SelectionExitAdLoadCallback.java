/*
 * Receives the outcome of an interstitial ad load for SelectionActivity. A loaded ad is stored on
 * the activity with the exit callback attached; a failed load does nothing.
 */
package app.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.belsaza.SelectionActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class SelectionExitAdLoadCallback extends InterstitialAdLoadCallback {

    public final SelectionActivity activity;
    /**
     * Held as the base FullScreenContentCallback type, which is the type
     * setFullScreenContentCallback takes.
     */
    public final FullScreenContentCallback exitAdCallback;
    public SelectionExitAdLoadCallback(SelectionActivity activity, SelectionExitAdCallback sel) {
        super();
        this.activity = activity;
        this.exitAdCallback = sel;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {}

    @Override
    public final void onAdLoaded(InterstitialAd as) {
        this.activity.interstitialAd = as;
        // The exit-ad callback becomes the ad's content callback, so it hears when the ad is closed.
        as.setFullScreenContentCallback(this.exitAdCallback);
    }
}
