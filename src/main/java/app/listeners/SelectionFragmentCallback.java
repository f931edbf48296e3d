package app.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.belsaza.SelectionActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class SelectionFragmentCallback extends InterstitialAdLoadCallback {

    public final SelectionActivity activity;
    public final FullScreenContentCallback fragment;
    public SelectionFragmentCallback(SelectionActivity activity, SelectionDialogFragment sel) {
        super();
        this.activity = activity;
        this.fragment = sel;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {}

    @Override
    public final void onAdLoaded(InterstitialAd as) {
        this.activity.interstitialAd = as;
        // The dialog fragment becomes the ad's content callback, so its handler runs on the ad's
        // later events.
        as.setFullScreenContentCallback(this.fragment);
    }
}
