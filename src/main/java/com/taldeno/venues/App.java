package com.taldeno.venues;

import android.app.Application;

import com.chibatching.kotpref.Kotpref;

/** The application: holds itself for the code that needs a context, and sets up the preferences. */
public final class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Kotpref.INSTANCE.init(this);
    }
}
