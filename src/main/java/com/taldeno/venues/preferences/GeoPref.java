/*
 * Describes three properties and binds each one to a single GeoPref instance made in the static
 * block: userId returns long, and currentGeofence and lastName return String. Each binding is a
 * chained call that calls e on the object a b_2 factory returns; no field keeps the instance or
 * the delegates.
 */
package com.taldeno.venues.preferences;

import b3.b_2;

import nb.j_2;

import sb.d_2;

public final class GeoPref extends b_2 {
    static {
        j_2 userIdProperty = new j_2(GeoPref.class, "userId", "getUserId()J");
        d_2[] properties = {userIdProperty,
                new j_2(GeoPref.class, "currentGeofence", "getCurrentGeofence()Ljava/lang/String;"),
                new j_2(GeoPref.class, "lastName", "getLastName()Ljava/lang/String;")};
        GeoPref pref = new GeoPref();
        b_2.e(pref, 0L, 7).e(pref, properties[0]);
        b_2.f(pref, null, 7).e(pref, properties[1]);
        b_2.f(pref, null, 7).e(pref, properties[2]);
    }

    private GeoPref() {
    }

}
