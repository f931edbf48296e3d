package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's load error (the SDK is not served here); the stand-in never fails a
 * load, so none is made.
 */
public final class LoadAdError {
}
