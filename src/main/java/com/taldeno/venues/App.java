package com.taldeno.venues;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.chibatching.kotpref.Kotpref;

import app.dispatch.RegistrationJob;
import io.realm.Realm;

import provider.AppProvider;

/**
 * The application: holds itself for the code that needs a context, and sets up the preferences, storage and the service container.
 * It tells the venue when the app comes to the foreground (its first started activity) and when it leaves it (its last one stopped).
 */
public final class App extends Application implements Application.ActivityLifecycleCallbacks {
    public static App instance;

    private int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Kotpref.INSTANCE.init(this);
        Realm.init(this);
        AppProvider.init(this);
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) {
            AppProvider.serviceContainer().jobManagerProvider.get().addJobInBackground(new RegistrationJob("APP_OPEN", 0));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0) {
            AppProvider.serviceContainer().jobManagerProvider.get().addJobInBackground(new RegistrationJob("APP_CLOSE", 0));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
