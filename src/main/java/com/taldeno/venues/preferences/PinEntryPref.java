/*
 * Describes two properties, hasLoggedInToday (boolean) and dayStringKey (String), builds the
 * INSTANCE singleton, and binds one delegate to each description through e(INSTANCE, description).
 * The instance, the descriptions and both delegates are public static fields. The static block has
 * to run in this order, because each e call needs both the array and INSTANCE to exist, and each
 * delegate is bound to the array entry whose index matches its name.
 */
package com.taldeno.venues.preferences;

import b3.b_2;

import c3.e_2;

import nb.j_2;

import sb.d_2;

public final class PinEntryPref extends b_2 {
    public static final d_2[] delegatedProperties;
    public static final PinEntryPref INSTANCE;
    public static final c3.b_2 hasLoggedInTodayDelegate;
    public static final e_2 dayStringKeyDelegate;

    static {
        j_2 hasLoggedInTodayProperty = new j_2(PinEntryPref.class, "hasLoggedInToday", "getHasLoggedInToday()Z");
        delegatedProperties = new d_2[]{hasLoggedInTodayProperty,
                new j_2(PinEntryPref.class, "dayStringKey", "getDayStringKey()Ljava/lang/String;")};
        INSTANCE = new PinEntryPref();
        c3.b_2 hasLoggedInTodayPref = new c3.b_2(0);
        hasLoggedInTodayPref.e(INSTANCE, delegatedProperties[0]);
        hasLoggedInTodayDelegate = hasLoggedInTodayPref;
        e_2 dayStringKeyPref = b_2.f(INSTANCE, "", 6);
        dayStringKeyPref.e(INSTANCE, delegatedProperties[1]);
        dayStringKeyDelegate = dayStringKeyPref;
    }

    // The names the callers read: each the same object as the delegate above.
    public static final d_2[] properties = delegatedProperties;
    public static final c3.b_2 hasLoggedInTodayProperty = hasLoggedInTodayDelegate;
    public static final e_2 dayStringKeyProperty = dayStringKeyDelegate;

    private PinEntryPref() {
    }

}
