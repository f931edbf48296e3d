package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's full-screen content callback (the SDK is not served here):
 * onAdDismissedFullScreenContent() is called when the ad is closed.
 */
public abstract class FullScreenContentCallback {

    /**
     * Abstract here, unlike the SDK's empty default.
     */
    public abstract void onAdDismissedFullScreenContent();
}
