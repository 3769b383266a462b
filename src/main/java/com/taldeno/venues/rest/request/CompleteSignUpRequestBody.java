/*
 * Builds the payload for completing a sign-up. The caller supplies the mobile number, SMS code,
 * verification id and PIN, and the constructor fixes venueId and deviceType.
 */
package com.taldeno.venues.rest.request;

import kotlin.jvm.internal.Intrinsics;

public final class CompleteSignUpRequestBody {
    private String deviceType;
    private String mobileNumber;
    private String pinCode;
    private String smsCode;
    private int venueId;
    private int verificationId;

    public CompleteSignUpRequestBody(String mobileNumber,
                                     String smsCode,
                                     int verificationId,
                                     String pinCode) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        // Only mobileNumber and smsCode are null-checked. A null pinCode is stored as is.
        Intrinsics.checkNotNullParameter(smsCode, "smsCode");
        this.mobileNumber = mobileNumber;
        // Every instance carries venueId 37, and no parameter can change it.
        this.venueId = 37;
        this.verificationId = verificationId;
        this.smsCode = smsCode;
        this.pinCode = pinCode;
        this.deviceType = "GCM";
    }
}
