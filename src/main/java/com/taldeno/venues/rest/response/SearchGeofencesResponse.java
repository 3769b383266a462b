package com.taldeno.venues.rest.response;

import com.taldeno.venues.storage.Geofence;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SearchGeofencesResponse {
    @SerializedName("geofences")
    private List<? extends Geofence> geofences;
}
