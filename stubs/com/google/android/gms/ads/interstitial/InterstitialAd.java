package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for Google Mobile Ads' interstitial (the SDK is not served here): a load hands the
 * callback a blank ad on the main thread, and showing it closes it at once.
 */
public class InterstitialAd {

    private FullScreenContentCallback contentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback callback) {
        // Always delivers an ad on the next main-looper turn and ignores the unit id and request,
        // whereas the SDK fetches one and may report a failure instead.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    /**
     * Shows nothing: the ad is closed at once, which its content callback hears as
     * onAdDismissedFullScreenContent().
     */
    public void show(Activity activity) {
        if (contentCallback != null) {
            contentCallback.onAdDismissedFullScreenContent();
        }
    }
}
