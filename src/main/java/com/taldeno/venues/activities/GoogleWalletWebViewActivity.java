/*
 * Loads the address from the "url" extra into a JavaScript-enabled WebView. The plain
 * WebViewClient keeps links followed inside the page in this view rather than opening a browser.
 * The back button goes to ActionClickListener kind 2.
 */
package com.taldeno.venues.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taldeno.venues.caloundra.R;

import app.ui.handlers.ActionClickListener;
import base.BaseActivity;

/** Opens the membership card's Google Wallet page, given as the extra "url". */
public final class GoogleWalletWebViewActivity extends BaseActivity {
    public static final int NO_FLAGS = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_google_wallet_web_view;
    }

    @Override
    public boolean getShowsHomeAsUp() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        findViewById(R.id.backButton).setOnClickListener(new ActionClickListener(this, 2));
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // An intent without "url" passes null here.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
