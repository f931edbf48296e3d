package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.s_2;

import com.google.android.gms.ads.AdRequest;

import interstitial.InterstitialLoadCallback;

/**
 * Stand-in for Google Mobile Ads' interstitial (the SDK is not served here): a load hands the
 * callback a blank ad on the main thread, and showing it closes it at once.
 */
public class InterstitialAd {

    private s_2 contentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onLoaded(new InterstitialAd());
            }
        });
    }

    public void setContentCallback(s_2 callback) {
        this.contentCallback = callback;
    }

    /**
     * Shows nothing: the ad is closed at once, which its content callback hears as p().
     */
    public void show(Activity activity) {
        if (contentCallback != null) {
            contentCallback.p();
        }
    }
}
