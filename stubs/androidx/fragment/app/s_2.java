package androidx.fragment.app;

/**
 * Stand-in for the ads SDK's full-screen content callback (the SDK is not served here): p() is
 * called when the ad is closed.
 */
public abstract class s_2 {

    public abstract void p();
}
