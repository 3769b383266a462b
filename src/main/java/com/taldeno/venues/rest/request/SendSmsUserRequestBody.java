/*
 * Pairs a mobile number with a player id and sets venueId to 37. A null value for either argument
 * throws.
 */
package com.taldeno.venues.rest.request;

import kotlin.jvm.internal.Intrinsics;

public final class SendSmsUserRequestBody {
    private String cmsPlayerId;
    private String mobileNumber;
    private int venueId;

    /**
     * The order is mobileNumber then cmsPlayerId. Both are Strings, so a swapped call still
     * compiles.
     */
    public SendSmsUserRequestBody(String mobileNumber, String cmsPlayerId) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(cmsPlayerId, "cmsPlayerId");
        this.mobileNumber = mobileNumber;
        this.venueId = 37;
        this.cmsPlayerId = cmsPlayerId;
    }
}
