package interstitial;

import adsdk.AdLoadError;

/**
 * Stand-in for the ads SDK's interstitial load callback (the SDK is not served here).
 */
public abstract class InterstitialLoadCallback {

    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(AdLoadError error);
}
