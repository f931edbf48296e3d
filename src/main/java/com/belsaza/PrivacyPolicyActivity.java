/*
 * Full-screen WebView that shows the address passed in the launching intent's "a" extra, with
 * JavaScript and pinch zoom enabled and the zoom buttons hidden. When no connected network is
 * reported, the bundled asset page inter.html is loaded instead. The back arrow is handled by a
 * listener given this activity.
 */
package com.belsaza;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.PrivacyPolicyBackClickListener;
import app.listeners.PrivacyPolicyWebViewClient;

public class PrivacyPolicyActivity extends AppCompatActivity {
	
	public Toolbar toolbar;
	public WebView webView;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.privacy_policy);
		
		toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new PrivacyPolicyBackClickListener(this));
		webView = findViewById(R.id.webview1);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setDisplayZoomControls(false);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.setWebViewClient(new PrivacyPolicyWebViewClient());
		// The cache is cleared and the extra is loaded once before the cache mode is set and the
		// connectivity check runs; the later loadUrl in either branch replaces this first load.
		webView.clearCache(true);
		webView.loadUrl(getIntent().getStringExtra("a"));
		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		
		// Without a network connection show the bundled offline page
		NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no active network, so the null test must
		// come first.
		if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable()) {
			webView.loadUrl(getIntent().getStringExtra("a"));
		}
		else {
			webView.loadUrl("file:///android_asset/inter.html");
		}
	}
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	
	
}
