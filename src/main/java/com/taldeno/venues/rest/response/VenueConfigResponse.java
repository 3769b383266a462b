/*
 * Holds a banner list, two int settings and two display texts, with getters and with equals,
 * hashCode and toString over all five fields. equals checks appBanners first, then the two ints
 * with ==, then the texts through the null-tolerant areEqual. hashCode folds the fields in the
 * same order with multiplier 31.
 */
package com.taldeno.venues.rest.response;

import com.taldeno.venues.storage.Banner;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VenueConfigResponse {
    /**
     * equals accepts a null list, but hashCode calls appBanners.hashCode() without a check. The
     * list must therefore be non-null before hashing.
     */
    private List<Banner> appBanners;
    /**
     * A primitive int, so it has no null state, and an unset value reads as 0.
     */
    private int androidMinBuildCode;
    private int appBannerUpdateIntervalSecs;
    private String statusPointsText;
    private String availablePointsSpendText;

    public final List<Banner> getAppBanners() {
        return this.appBanners;
    }

    /**
     * Exposes androidMinBuildCode under a different name. toString prints the field name, not this
     * getter name.
     */
    public final int getMinimumBuildCode() {
        return this.androidMinBuildCode;
    }

    public final int getAppBannerUpdateIntervalSecs() {
        return this.appBannerUpdateIntervalSecs;
    }

    public final String getStatusPointsText() {
        return this.statusPointsText;
    }

    public final String getAvailablePointsSpendText() {
        return this.availablePointsSpendText;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VenueConfigResponse)) {
            return false;
        }
        VenueConfigResponse venueConfigResponse = (VenueConfigResponse) other;
        if (!Intrinsics.areEqual(this.appBanners, venueConfigResponse.appBanners)) {
            return false;
        }
        // The int fields are compared by value, so 0 from an unset field matches an explicit 0.
        if (this.androidMinBuildCode != venueConfigResponse.androidMinBuildCode) {
            return false;
        }
        if (this.appBannerUpdateIntervalSecs != venueConfigResponse.appBannerUpdateIntervalSecs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusPointsText, venueConfigResponse.statusPointsText)) {
            return false;
        }
        return Intrinsics.areEqual(this.availablePointsSpendText, venueConfigResponse.availablePointsSpendText);
    }

    public final int hashCode() {
        // For example, an empty banner list (hash 1 under the List contract), build code 10 and
        // interval 60 give ((1*31 + 10)*31 + 60)*31 = 41261. The two string hashes are then folded
        // in.
        int result = ((((this.appBanners.hashCode() * 31) + this.androidMinBuildCode) * 31) + this.appBannerUpdateIntervalSecs) * 31;
        String str = this.statusPointsText;
        int i = 0;
        int result2 = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.availablePointsSpendText;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return result2 + i;
    }

    public final String toString() {
        return "VenueConfigResponse(appBanners=" + this.appBanners + ", androidMinBuildCode=" + this.androidMinBuildCode + ", appBannerUpdateIntervalSecs=" + this.appBannerUpdateIntervalSecs + ", statusPointsText=" + this.statusPointsText + ", availablePointsSpendText=" + this.availablePointsSpendText + ")";
    }
}
