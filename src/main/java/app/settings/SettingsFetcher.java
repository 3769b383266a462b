/*
 * Serves as one shared implementation of a Tasks continuation, a Gson object constructor, a
 * supplier and a clock, with kind selecting how get and then behave. getInstance hands out a
 * lazily created kind 0 instance, while other kinds are built directly.
 */
package app.settings;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.gson.internal.ObjectConstructor;

import java.util.LinkedHashSet;

import errors.Crashes;
import reports.CrashReport;
import reports.DefaultCrashReport;
import suppliers.Supplier;
import time.Clock;

public final class SettingsFetcher implements Continuation, ObjectConstructor, Supplier, Clock {
    public static SettingsFetcher instance;
    public final int kind;

    public SettingsFetcher(int kind) {
        this.kind = kind;
    }

    /**
     * Creation and read both happen under the class lock, so concurrent first calls still share
     * one instance.
     */
    public static synchronized SettingsFetcher getInstance() {
        SettingsFetcher settingsFetcher;
        synchronized (SettingsFetcher.class) {
            if (instance == null) {
                instance = new SettingsFetcher(0);
            }
            settingsFetcher = instance;
        }
        return settingsFetcher;
    }

    @Override // time.Clock
    public long now() {
        return System.currentTimeMillis();
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // Returns a new empty LinkedTreeMap on every call, whatever the kind.
        return new com.google.gson.internal.LinkedTreeMap();
    }

    @Override // suppliers.Supplier
    public Object get() {
        // Kind 6 supplies Boolean.FALSE; every other kind supplies a new DefaultCrashReport
        // carrying the shared Crashes.NULL_POINTER exception.
        switch (this.kind) {
            case 6:
                return Boolean.FALSE;
            default:
                NullPointerException nullPointerException = Crashes.NULL_POINTER;
                CrashReport crashReport = new DefaultCrashReport();
                crashReport.setException(nullPointerException, null);
                return crashReport;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Only kind 2 inspects the task, logging its exception when it did not succeed; every kind
        // returns null as the continuation's result.
        switch (this.kind) {
            case 2:
                if (!task.isSuccessful()) {
                    Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
                }
                return null;
            default:
                return null;
        }
    }

    public SettingsFetcher() {
        this.kind = 5;
        new LinkedHashSet(20);
    }
}
