/*
 * Holds three nullable feature flags and gives them value semantics. equals and hashCode both use
 * the order enableBiometrics, enableMembershipCard, enableDigitalCardDownload, which differs from
 * the field declaration order. Any change to the fields must update both methods in matching
 * order.
 */
package com.taldeno.venues.rest.response;

import kotlin.jvm.internal.Intrinsics;

public final class VenueAppFeatures {
    /**
     * Boolean rather than boolean, so an absent flag is null. Using a getter result directly in an
     * if condition throws NullPointerException when it is null, so comparing with
     * Boolean.TRUE.equals avoids that.
     */
    private Boolean enableBiometrics;
    private Boolean enableDigitalCardDownload;
    private Boolean enableMembershipCard;

    public final Boolean getEnableBiometrics() {
        return this.enableBiometrics;
    }

    public final Boolean getEnableDigitalCardDownload() {
        return this.enableDigitalCardDownload;
    }

    public final Boolean getEnableMembershipCard() {
        return this.enableMembershipCard;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VenueAppFeatures)) {
            return false;
        }
        VenueAppFeatures venueAppFeatures = (VenueAppFeatures) other;
        // A null flag equals only another null flag, so null and false count as different.
        if (!Intrinsics.areEqual(this.enableBiometrics, venueAppFeatures.enableBiometrics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enableMembershipCard, venueAppFeatures.enableMembershipCard)) {
            return false;
        }
        return Intrinsics.areEqual(this.enableDigitalCardDownload, venueAppFeatures.enableDigitalCardDownload);
    }

    public final int hashCode() {
        Boolean bool = this.enableBiometrics;
        int i = 0;
        // Boolean.hashCode is 1231 for true and 1237 for false. For example, biometrics true,
        // membership null and download false gives (1231*31 + 0)*31 + 1237 = 1184228.
        int result = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.enableMembershipCard;
        int result2 = (result + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.enableDigitalCardDownload;
        if (bool3 != null) {
            i = bool3.hashCode();
        }
        return result2 + i;
    }

    public final String toString() {
        return "VenueAppFeatures(enableBiometrics=" + this.enableBiometrics + ", enableMembershipCard=" + this.enableMembershipCard + ", enableDigitalCardDownload=" + this.enableDigitalCardDownload + ")";
    }
}
