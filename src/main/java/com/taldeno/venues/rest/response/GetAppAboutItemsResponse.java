/*
 * Wraps a list of AboutLink items. Its equals, hashCode and toString are all based on that one
 * list.
 */
package com.taldeno.venues.rest.response;

import com.taldeno.venues.storage.AboutLink;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GetAppAboutItemsResponse {
    private List<AboutLink> appAboutItems;

    public final List<AboutLink> getAppAboutItems() {
        return this.appAboutItems;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only when other is the same type and the lists are equal by areEqual. List
        // equality compares the elements pairwise in order.
        return !(other instanceof GetAppAboutItemsResponse) ? false : !Intrinsics.areEqual(this.appAboutItems, ((GetAppAboutItemsResponse) other).appAboutItems) ? false : true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Calls hashCode on the list directly, so appAboutItems must be non-null here. A null list
        // throws NullPointerException, whereas equals accepts null.
        return this.appAboutItems.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "GetAppAboutItemsResponse(appAboutItems=" + this.appAboutItems + ")";
    }
}
