/*
 * Receives the result of completing an SMS sign-up from JSON: an auth token, a nested User built
 * from the same payload, and a verification id. Getters exist for the first two.
 */
package com.taldeno.venues.rest.response;

import com.taldeno.venues.rest.model.User;

import com.google.gson.annotations.SerializedName;

public final class CompleteSmsSignUpResponse {
    @SerializedName("authToken")
    private String authToken;
    @SerializedName("user")
    private User user;
    @SerializedName("verificationId")
    private Integer verificationId;

    public final String getAuthToken() {
        return this.authToken;
    }

    /**
     * Null when the payload has no user key.
     */
    public final User getUser() {
        return this.user;
    }
}
