package com.taldeno.venues.rest.response;

/**
 * Reply to the start of SMS sign-up. userId is null when the response omits it.
 */
public final class SendSmsUserResponseBody {
    private String userId;

    public final String getUserId() {
        return this.userId;
    }
}
