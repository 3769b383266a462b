/*
 * Creates one GeoLocationPref instance while the class initializes and keeps no reference to it.
 */
package com.taldeno.venues.preferences;

import b3.b_2;

public final class GeoLocationPref extends b_2 {
    static {
        new GeoLocationPref();
    }

    private GeoLocationPref() {
    }
}
