/*
 * Describes an app-state event. It combines the caller's event type, OS version and time with the
 * device brand and model read from android.os.Build, plus app and venue values fixed in the
 * constructor.
 */
package com.taldeno.venues.rest.request;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterAppStateBody {
    private final String appName;
    private final String appVersion;
    private final String phoneBrand;
    private long eventTime;
    private final String eventType;
    private final String phoneModel;
    private final String phoneOS;
    private final String phoneOSVersion;
    private int venueId;

    /**
     * eventTime is a primitive long, so it cannot be null. Neither its range nor its unit is
     * checked.
     */
    public RegisterAppStateBody(String eventType, String phoneOSVersion, long eventTime) {
        // Build.BRAND and Build.MODEL are read at construction time and null-checked like the
        // parameters. If the device reports null for either, the constructor throws.
        String phoneBrand = Build.BRAND;
        String phoneModel = Build.MODEL;
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(phoneBrand, "phoneBrand");
        Intrinsics.checkNotNullParameter(phoneModel, "phoneModel");
        Intrinsics.checkNotNullParameter(phoneOSVersion, "phoneOSVersion");
        // venueId, appVersion, appName and phoneOS are constants here. Changing them means editing
        // this constructor, since no parameter sets them.
        this.venueId = 37;
        this.eventType = eventType;
        this.appVersion = "5.19.2.examplevenue";
        this.appName = "Example Venue Club";
        this.phoneBrand = phoneBrand;
        this.phoneModel = phoneModel;
        this.phoneOS = "Android";
        this.phoneOSVersion = phoneOSVersion;
        this.eventTime = eventTime;
    }
}
