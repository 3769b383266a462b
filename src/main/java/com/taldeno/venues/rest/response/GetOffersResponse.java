/*
 * Response body whose offers list is read through getOffers and is null when absent.
 */
package com.taldeno.venues.rest.response;

import com.taldeno.venues.storage.Offers;

import java.util.List;

/**
 * Wrapper around the user's offers.
 */
public final class GetOffersResponse {
    private List<Offers> offers;

    public final List<Offers> getOffers() {
        return this.offers;
    }
}
