package com.taldeno.venues.rest.response;

import com.taldeno.venues.rest.model.User;

/**
 * The user profile. user is null when the response omits it.
 */
public final class GetUserResponse {
    private User user;

    public final User getUser() {
        return this.user;
    }
}
