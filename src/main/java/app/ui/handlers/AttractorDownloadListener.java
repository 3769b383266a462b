/*
 * Handles a download started inside the web-view screen by handing the URL to another app and then
 * leaving the screen. On API 24 and above it prefers an activity that answers QUICK_VIEW and
 * otherwise uses a plain VIEW intent. Below API 24 the download is ignored entirely.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.DownloadListener;

import com.taldeno.venues.activities.AttractorWebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AttractorDownloadListener implements DownloadListener {
    public final AttractorWebViewActivity activity;

    public AttractorDownloadListener(AttractorWebViewActivity attractorWebViewActivity) {
        activity = attractorWebViewActivity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        int attractorFlags = AttractorWebViewActivity.NO_FLAGS;
        AttractorWebViewActivity attractorWebViewActivity = activity;
        Intrinsics.checkNotNullParameter(attractorWebViewActivity, "this$0");
        if (Build.VERSION.SDK_INT >= 24) {
            Intent intent = new Intent("android.intent.action.QUICK_VIEW");
            intent.setData(Uri.parse(url));
            // resolveActivity returns null when no installed activity handles QUICK_VIEW for this
            // URL, which selects the VIEW fallback.
            if (intent.resolveActivity(attractorWebViewActivity.getPackageManager()) != null) {
                attractorWebViewActivity.startActivity(intent);
            } else {
                Intent viewIntent = new Intent("android.intent.action.VIEW");
                viewIntent.setData(Uri.parse(url));
                attractorWebViewActivity.startActivity(viewIntent);
            }
            // The back press runs after either intent, so the web-view screen closes once the URL
            // is handed off.
            attractorWebViewActivity.onBackPressed();
        }
    }
}
