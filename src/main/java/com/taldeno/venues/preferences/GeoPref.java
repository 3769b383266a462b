package com.taldeno.venues.preferences;

import com.chibatching.kotpref.KotprefModel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

/**
 * Declares three properties whose descriptors are bound by index to the delegates built below.
 */
public final class GeoPref extends KotprefModel {
    static {
        MutablePropertyReference1Impl userIdProperty = new MutablePropertyReference1Impl(GeoPref.class, "userId", "getUserId()J", 0);
        // Suffix J marks userId as a long here, while UserPref declares its own userId as a
        // String.
        KProperty<?>[] properties = {userIdProperty,
                new MutablePropertyReference1Impl(GeoPref.class, "currentGeofence", "getCurrentGeofence()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(GeoPref.class, "lastName", "getLastName()Ljava/lang/String;", 0)};
        // The instance is created before any delegate is bound, since every binding call takes it.
        GeoPref pref = new GeoPref();
        // Indices 0, 1 and 2 must keep matching the order of the array above.
        pref.longPref(0L, null, false).provideDelegate(pref, properties[0]);
        pref.nullableStringPref(null, null, false).provideDelegate(pref, properties[1]);
        pref.nullableStringPref(null, null, false).provideDelegate(pref, properties[2]);
    }

    private GeoPref() {
    }

}
