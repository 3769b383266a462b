package com.taldeno.venues.preferences;

import com.chibatching.kotpref.KotprefModel;

import com.chibatching.kotpref.pref.AbstractPref;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

/**
 * Singleton holding two delegated properties, each paired by index with its descriptor.
 */
public final class PinEntryPref extends KotprefModel {
    public static final KProperty<?>[] properties;
    public static final PinEntryPref INSTANCE;
    public static final AbstractPref<Boolean> hasLoggedInTodayProperty;
    public static final AbstractPref<String> dayStringKeyProperty;

    static {
        MutablePropertyReference1Impl hasLoggedInTodayReference = new MutablePropertyReference1Impl(PinEntryPref.class, "hasLoggedInToday", "getHasLoggedInToday()Z", 0);
        // This order fixes the indices used below: 0 is hasLoggedInToday (Z, boolean) and 1 is
        // dayStringKey (String).
        properties = new KProperty<?>[]{hasLoggedInTodayReference,
                new MutablePropertyReference1Impl(PinEntryPref.class, "dayStringKey", "getDayStringKey()Ljava/lang/String;", 0)};
        // Must exist before either delegate is created, because both bindings receive it.
        INSTANCE = new PinEntryPref();
        AbstractPref<Boolean> hasLoggedInTodayPref = INSTANCE.booleanPref(false, null, false);
        hasLoggedInTodayPref.provideDelegate(INSTANCE, properties[0]);
        hasLoggedInTodayProperty = hasLoggedInTodayPref;
        // The empty string is passed here, where UserPref passes null for its string properties.
        AbstractPref<String> dayStringKeyPref = INSTANCE.nullableStringPref("", null, false);
        dayStringKeyPref.provideDelegate(INSTANCE, properties[1]);
        dayStringKeyProperty = dayStringKeyPref;
    }

    private PinEntryPref() {
    }

}
