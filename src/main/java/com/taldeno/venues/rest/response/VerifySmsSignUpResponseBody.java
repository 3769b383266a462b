/*
 * Receives the userId and verificationId returned by SMS sign-up verification. Both are bound to
 * JSON keys by @SerializedName and exposed read-only as nullable values.
 */
package com.taldeno.venues.rest.response;

import com.google.gson.annotations.SerializedName;

public final class VerifySmsSignUpResponseBody {
    @SerializedName("userId")
    private String userId;
    @SerializedName("verificationId")
    private Integer verificationId;

    public final String getUserId() {
        return this.userId;
    }

    /**
     * An Integer, so it is null when the key is absent. Unbox it only after a null check.
     */
    public final Integer getVerificationId() {
        return this.verificationId;
    }
}
