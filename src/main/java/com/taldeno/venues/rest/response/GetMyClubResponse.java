/*
 * Response body whose attractor list is read through getAttractors and is null when absent.
 */
package com.taldeno.venues.rest.response;

import com.taldeno.venues.storage.Attractors;

import java.util.List;

/**
 * Wrapper around the club attractors.
 */
public final class GetMyClubResponse {
    private List<Attractors> attractors;

    public final List<Attractors> getAttractors() {
        return this.attractors;
    }
}
