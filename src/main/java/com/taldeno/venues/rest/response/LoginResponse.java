package com.taldeno.venues.rest.response;

import com.taldeno.venues.rest.model.User;

/**
 * Result of a PIN login. Either field is null when the response omits it.
 */
public final class LoginResponse {
    private String token;
    private User user;

    public final String getToken() {
        return this.token;
    }

    public final User getUser() {
        return this.user;
    }
}
