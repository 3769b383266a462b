package com.taldeno.venues.preferences;

import com.chibatching.kotpref.KotprefModel;

/**
 * Holds no delegated properties; its static block only builds one instance and keeps no reference
 * to it.
 */
public final class GeoLocationPref extends KotprefModel {
    static {
        // Runs once when the class is first loaded, so the instance is created at most once.
        new GeoLocationPref();
    }

    private GeoLocationPref() {
    }
}
