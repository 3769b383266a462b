/*
 * Holds a device token with DeviceType fixed to "GCM" and VenueId fixed to 37. A null token throws
 * before any field is set.
 */
package com.taldeno.venues.rest.request;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterDeviceBody {
    private String DeviceToken;
    private String DeviceType;
    private int VenueId;

    public RegisterDeviceBody(String DeviceToken) {
        Intrinsics.checkNotNullParameter(DeviceToken, "DeviceToken");
        this.DeviceType = "GCM";
        this.DeviceToken = DeviceToken;
        this.VenueId = 37;
    }
}
