/*
 * Holds a mobile number with venueId set to 37. No null check is made, so a null number is stored.
 */
package com.taldeno.venues.rest.request;

public final class VerifyPhoneNumberRequestBody {
    private String mobileNumber;
    private int venueId;

    public VerifyPhoneNumberRequestBody(String mobileNumber) {
        this.mobileNumber = mobileNumber;
        this.venueId = 37;
    }
}
