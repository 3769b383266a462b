package com.taldeno.venues.storage;

import io.realm.RealmObject;

/**
 * A geofence from the geofence search. Only SearchGeofencesResponse names this type and nothing
 * reads its fields, so it declares none.
 */
public class Geofence extends RealmObject {
}
