/*
 * Response body whose promotion list is read through getPromotions and is null when absent.
 */
package com.taldeno.venues.rest.response;

import com.taldeno.venues.storage.Promotion;

import java.util.List;

/**
 * Wrapper around the user's promotions.
 */
public final class GetPromotionsResponse {
    private List<Promotion> promotions;

    public final List<Promotion> getPromotions() {
        return this.promotions;
    }
}
