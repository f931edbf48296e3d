package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's banner event listener (the SDK is not served here); it hears nothing.
 */
public abstract class AdListener {
}
