/*
 * Resolves the stored item to show from the intent's extras, checked in a fixed order, and loads
 * the resulting address into a JavaScript-enabled WebView. When no matching row or address is
 * found, nothing is loaded and the view stays blank. Downloads that the page starts are passed to
 * AttractorDownloadListener.
 */
package com.taldeno.venues.activities;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taldeno.venues.caloundra.R;
import com.taldeno.venues.storage.AboutLink;
import com.taldeno.venues.storage.Attractors;
import com.taldeno.venues.storage.Banner;

import app.ui.handlers.ActionClickListener;
import app.ui.handlers.AttractorDownloadListener;
import base.BaseActivity;
import io.realm.Realm;

/**
 * Shows a stored about item, club item (attractor) or banner, picked by the extra
 * "mobileAboutItemId", "mobileAttractorId" or "mobileBannerId": its link, or else its full-screen
 * image. A link that is a download goes to a viewer app instead.
 */
public final class AttractorWebViewActivity extends BaseActivity {
    public static final int NO_FLAGS = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_attractor_web_view;
    }

    @Override
    public boolean getShowsHomeAsUp() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        findViewById(R.id.backButton).setOnClickListener(new ActionClickListener(this, 1));
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setDownloadListener(new AttractorDownloadListener(this));
        String url = storedUrl(getIntent());
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    private static String storedUrl(Intent intent) {
        Realm realm = Realm.getDefaultInstance();
        // Extras are tested in the order about item, attractor, banner; an intent that carries
        // several uses the first one found.
        if (intent.hasExtra("mobileAboutItemId")) {
            AboutLink aboutLink = realm.where(AboutLink.class).equalTo("mobileAboutItemId", intent.getLongExtra("mobileAboutItemId", 0L)).findFirst();
            return aboutLink == null ? null : aboutLink.getExternalLinkUrl();
        }
        if (intent.hasExtra("mobileAttractorId")) {
            Attractors attractor = realm.where(Attractors.class).equalTo("mobileAttractorId", intent.getLongExtra("mobileAttractorId", 0L)).findFirst();
            return attractor == null ? null : linkOrImage(attractor.getExternalLinkUrl(), attractor.getFullscreenS3Key());
        }
        // Reached whenever neither of the first two extras is present, so without "mobileBannerId"
        // as well the banner query runs with id 0.
        Banner banner = realm.where(Banner.class).equalTo("mobileBannerId", intent.getLongExtra("mobileBannerId", 0L)).findFirst();
        return banner == null ? null : linkOrImage(banner.getExternalLinkUrl(), banner.getFullscreenS3Key());
    }

    /**
     * A link made only of whitespace counts as absent: link "  " with image "k" gives "k". If the
     * link is blank and the image is null, null is returned and onCreate loads nothing.
     */
    private static String linkOrImage(String link, String image) {
        return link != null && !link.trim().isEmpty() ? link : image;
    }
}
