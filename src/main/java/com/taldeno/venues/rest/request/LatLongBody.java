package com.taldeno.venues.rest.request;

/**
 * A location fix sent to the server. The fields are filled through the setters after
 * construction; any left unset stays null.
 */
public final class LatLongBody {
    private Long time;
    private Double latitude;
    private Double longitude;
    private Double altitude;
    private String provider;
    private Float accuracy;
    private Float speed;

    public final void setTime(Long time) {
        this.time = time;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public final void setAltitude(Double altitude) {
        this.altitude = altitude;
    }

    public final void setProvider(String provider) {
        this.provider = provider;
    }

    public final void setAccuracy(Float accuracy) {
        this.accuracy = accuracy;
    }

    public final void setSpeed(Float speed) {
        this.speed = speed;
    }
}
