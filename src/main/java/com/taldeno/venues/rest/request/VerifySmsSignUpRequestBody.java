/*
 * Combines a mobile number, user id and SMS code, with venueId fixed at 37.
 */
package com.taldeno.venues.rest.request;

import kotlin.jvm.internal.Intrinsics;

public final class VerifySmsSignUpRequestBody {
    private String mobileNumber;
    private String smsCode;
    private String userId;
    private int venueId;

    public VerifySmsSignUpRequestBody(String mobileNumber, String userId, String smsCode) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.mobileNumber = mobileNumber;
        this.userId = userId;
        // smsCode is not checked, so a null code is stored. A null mobileNumber or userId has
        // already thrown above.
        this.smsCode = smsCode;
        this.venueId = 37;
    }
}
