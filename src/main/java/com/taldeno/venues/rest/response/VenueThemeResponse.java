/*
 * Holds theme settings: two ints, four texts, a nested VenueAppFeatures and a nested
 * NetworkConnectionConfig. equals walks a fixed order (the ints, statusPointsText,
 * availablePointsSpendText, membershipCardTheme, loginPageBottomText, venueAppFeatures,
 * networkConnectionConfig) and returns at the first mismatch. hashCode folds the same order. For
 * the nested fields, the nested classes' own equals and hashCode decide the outcome. getBanners
 * and getFeatures return the two nested objects under names that differ from their fields.
 */
package com.taldeno.venues.rest.response;

import kotlin.jvm.internal.Intrinsics;

public final class VenueThemeResponse {
    private int androidMinBuildCode;
    private int appBannerUpdateIntervalSecs;
    private String availablePointsSpendText;
    private String loginPageBottomText;
    private String membershipCardTheme;
    /**
     * Compared through NetworkConnectionConfig.equals, which checks its four banner fields.
     * Reached through getBanners.
     */
    private NetworkConnectionConfig networkConnectionConfig;
    private String statusPointsText;
    /**
     * Compared by value through VenueAppFeatures.equals, so two themes with distinct but equal
     * flag objects are equal.
     */
    private VenueAppFeatures venueAppFeatures;

    public final int getMinimumBuildCode() {
        return this.androidMinBuildCode;
    }

    public final int getAppBannerUpdateIntervalSecs() {
        return this.appBannerUpdateIntervalSecs;
    }

    public final String getAvailablePointsSpendText() {
        return this.availablePointsSpendText;
    }

    public final String getLoginPageBottomText() {
        return this.loginPageBottomText;
    }

    public final String getMembershipCardTheme() {
        return this.membershipCardTheme;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VenueThemeResponse)) {
            return false;
        }
        VenueThemeResponse venueThemeResponse = (VenueThemeResponse) other;
        // The primitive ints are compared first with ==, before any string comparison.
        if (this.androidMinBuildCode != venueThemeResponse.androidMinBuildCode) {
            return false;
        }
        if (this.appBannerUpdateIntervalSecs != venueThemeResponse.appBannerUpdateIntervalSecs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusPointsText, venueThemeResponse.statusPointsText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availablePointsSpendText, venueThemeResponse.availablePointsSpendText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.membershipCardTheme, venueThemeResponse.membershipCardTheme)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loginPageBottomText, venueThemeResponse.loginPageBottomText)) {
            return false;
        }
        // areEqual returns true here when both nested objects are null. A null on only one side
        // returns false.
        if (!Intrinsics.areEqual(this.venueAppFeatures, venueThemeResponse.venueAppFeatures)) {
            return false;
        }
        return Intrinsics.areEqual(this.networkConnectionConfig, venueThemeResponse.networkConnectionConfig);
    }

    /**
     * Returns networkConnectionConfig despite the getter's name, and returns null when that object
     * was never set.
     */
    public final NetworkConnectionConfig getBanners() {
        return this.networkConnectionConfig;
    }

    public final String getStatusPointsText() {
        return this.statusPointsText;
    }

    /**
     * Returns venueAppFeatures, or null if it is unset.
     */
    public final VenueAppFeatures getFeatures() {
        return this.venueAppFeatures;
    }

    public final int hashCode() {
        // For example, build code 10 and interval 60 give (10*31 + 60)*31 = 11470. Each text hash
        // (0 for null) is then added and the total multiplied by 31 again.
        int result = ((this.androidMinBuildCode * 31) + this.appBannerUpdateIntervalSecs) * 31;
        String str = this.statusPointsText;
        int i = 0;
        int result2 = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.availablePointsSpendText;
        int result3 = (result2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.membershipCardTheme;
        int result4 = (result3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.loginPageBottomText;
        if (str4 != null) {
            i = str4.hashCode();
        }
        // Both nested objects are hashed without a null check, so they must be non-null here, even
        // though equals accepts null for them.
        return ((((result4 + i) * 31) + this.venueAppFeatures.hashCode()) * 31) + this.networkConnectionConfig.hashCode();
    }

    public final String toString() {
        return "VenueThemeResponse(androidMinBuildCode=" + this.androidMinBuildCode + ", appBannerUpdateIntervalSecs=" + this.appBannerUpdateIntervalSecs + ", statusPointsText=" + this.statusPointsText + ", availablePointsSpendText=" + this.availablePointsSpendText + ", membershipCardTheme=" + this.membershipCardTheme + ", loginPageBottomText=" + this.loginPageBottomText + ", venueAppFeatures=" + this.venueAppFeatures + ", networkConnectionConfig=" + this.networkConnectionConfig + ")";
    }
}
