package com.taldeno.venues;

import android.app.Application;

import com.chibatching.kotpref.Kotpref;

import io.realm.Realm;

import provider.AppProvider;

/** The application: holds itself for the code that needs a context, and sets up the preferences, storage and the service container. */
public final class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Kotpref.INSTANCE.init(this);
        Realm.init(this);
        AppProvider.init(this);
    }
}
