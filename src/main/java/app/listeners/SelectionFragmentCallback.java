package app.listeners;

import androidx.fragment.app.s_2;

import adsdk.AdLoadError;

import com.belsaza.SelectionActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import interstitial.InterstitialLoadCallback;

public final class SelectionFragmentCallback extends InterstitialLoadCallback {

    public final SelectionActivity activity;
    public final s_2 fragment;
    public SelectionFragmentCallback(SelectionActivity activity, SelectionDialogFragment sel) {
        super();
        this.activity = activity;
        this.fragment = sel;
    }

    @Override
    public final void onLoadFailed(AdLoadError loadAdError) {}

    @Override
    public final void onLoaded(Object object) {
        InterstitialAd as = (InterstitialAd) object;
        this.activity.interstitialAd = as;
        // The dialog fragment becomes the ad's content callback, so its handler runs on the ad's
        // later events.
        as.setContentCallback(this.fragment);
    }
}
