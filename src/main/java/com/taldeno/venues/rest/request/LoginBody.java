/*
 * Wraps a single password for a login request. A null password throws through
 * checkNotNullParameter before the field is set.
 */
package com.taldeno.venues.rest.request;

import kotlin.jvm.internal.Intrinsics;

public final class LoginBody {
    private String password;

    public LoginBody(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        this.password = password;
    }
}
