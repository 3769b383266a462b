package com.taldeno.venues.rest.request;

import runtime.KotlinIntrinsics;

/**
 * Carries only the password, which must be non-null.
 */
public final class LoginBody {
    private String password;

    public LoginBody(String password) {
        KotlinIntrinsics.checkNotNullParameter(password, "password");
        this.password = password;
    }
}
