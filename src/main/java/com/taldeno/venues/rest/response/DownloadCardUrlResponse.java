/*
 * Holds a single cardUrl read from JSON and gives it value semantics. Two instances are equal when
 * their cardUrl strings match, and two nulls also count as a match.
 */
package com.taldeno.venues.rest.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadCardUrlResponse {
    @SerializedName("cardUrl")
    private String cardUrl;

    public final String getCardUrl() {
        return this.cardUrl;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadCardUrlResponse)) {
            return false;
        }
        // Intrinsics.areEqual returns true for two nulls and otherwise calls equals on the first
        // value, so no separate null check is needed.
        return !Intrinsics.areEqual(this.cardUrl, ((DownloadCardUrlResponse) other).cardUrl) ? false : true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.cardUrl;
        // Returns 0 for a null url. This keeps hashCode consistent with equals, which treats two
        // null urls as equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DownloadCardUrlResponse(cardUrl=" + this.cardUrl + ")";
    }
}
