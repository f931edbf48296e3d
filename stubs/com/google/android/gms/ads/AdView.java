package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import app.ads.BannerAdView;

/**
 * Stand-in for Google Mobile Ads' banner view (the SDK is not served here): it loads and shows no
 * ad and asks no network; measuring and layout are BannerAdView's.
 */
public class AdView extends BannerAdView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here: no ad is requested, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
    }
}
