package com.taldeno.venues.rest.response;

/**
 * Whether the number is known to the venue and, if so, whether it matches exactly one member.
 * Both are null when the response omits them.
 */
public final class VerifyPhoneNumberResponseBody {
    private Boolean found;
    private Boolean unique;

    public final Boolean getFound() {
        return this.found;
    }

    public final Boolean getUnique() {
        return this.unique;
    }
}
