/*
 * WebViewClient whose page-start and page-finish callbacks only call the superclass, so page
 * loading follows WebViewClient's default behaviour.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PrivacyPolicyWebViewClient extends WebViewClient {
    @Override
    public final void onPageFinished(WebView v, String s) {
    	super.onPageFinished(v, s);
    }

    @Override
    public final void onPageStarted(WebView v, String s, Bitmap favicon) {
    	super.onPageStarted(v, s, favicon);
    }
}
