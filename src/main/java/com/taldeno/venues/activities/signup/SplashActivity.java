package com.taldeno.venues.activities.signup;

import android.os.Bundle;
import android.util.DisplayMetrics;

import com.taldeno.venues.caloundra.R;
import com.taldeno.venues.preferences.UserPref;

import java.util.Timer;

import app.dispatch.FetchUserThemeJob;
import app.ui.handlers.WindowFocusTask;
import base.BaseActivity;
import provider.AppProvider;

/**
 * The launcher: records the screen size the pages are laid out with, shows the logo, then routes
 * to the PIN screen or to sign-up.
 */
public final class SplashActivity extends BaseActivity {
    public static final long SPLASH_DELAY_MS = 1500L;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public boolean getShowsHomeAsUp() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        UserPref.deviceWidthProperty.setValue(UserPref.INSTANCE, UserPref.properties[25], metrics.widthPixels);
        UserPref.deviceHeightProperty.setValue(UserPref.INSTANCE, UserPref.properties[26], metrics.heightPixels);
        // The venue's theme and banner texts, for the member's screens (public theme before sign-up).
        AppProvider.serviceContainer().jobManagerProvider.get().addJobInBackground(new FetchUserThemeJob());
        new Timer().schedule(new WindowFocusTask(this, 2), SPLASH_DELAY_MS);
    }
}
