package adsinternal;

import android.util.Log;

/**
 * Stand-in for the ads SDK's internal logger (the SDK is not served here): errors go to the log.
 */
public final class AdLogger {

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
