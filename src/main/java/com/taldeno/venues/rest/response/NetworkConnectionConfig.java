/*
 * Holds three banner texts and a duration, and gives them value semantics. equals compares
 * topBannerMessage, middleBannerHeader, middleBannerMessage and middleBannerDuration in that order
 * and returns at the first mismatch. hashCode folds the same four fields in the same order, so
 * objects that are equal always hash alike. Any field may be null, and a null matches only another
 * null.
 */
package com.taldeno.venues.rest.response;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkConnectionConfig {
    /**
     * A boxed Long, so an unset duration stays null. No unit is applied or checked here.
     */
    private Long middleBannerDuration;
    private String middleBannerHeader;
    private String middleBannerMessage;
    private String topBannerMessage;

    public final Long getMiddleBannerDuration() {
        return this.middleBannerDuration;
    }

    public final String getMiddleBannerHeader() {
        return this.middleBannerHeader;
    }

    public final String getMiddleBannerMessage() {
        return this.middleBannerMessage;
    }

    public final String getTopBannerMessage() {
        return this.topBannerMessage;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkConnectionConfig)) {
            return false;
        }
        NetworkConnectionConfig networkConnectionConfig = (NetworkConnectionConfig) other;
        if (!Intrinsics.areEqual(this.topBannerMessage, networkConnectionConfig.topBannerMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.middleBannerHeader, networkConnectionConfig.middleBannerHeader)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.middleBannerMessage, networkConnectionConfig.middleBannerMessage)) {
            return false;
        }
        // The last comparison is returned directly, because every earlier field has already
        // matched.
        return Intrinsics.areEqual(this.middleBannerDuration, networkConnectionConfig.middleBannerDuration);
    }

    public final int hashCode() {
        String str = this.topBannerMessage;
        // Starts at 0, so a null duration adds nothing to the final sum.
        int i = 0;
        // Each field's hash (0 for null) is added, and the running total is multiplied by 31. With
        // field hashes h1..h4 the result is ((h1*31 + h2)*31 + h3)*31 + h4, and int overflow wraps
        // silently. For example, three null strings and a duration of 5L give 5, since
        // Long.valueOf(5).hashCode() is 5.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.middleBannerHeader;
        int result2 = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.middleBannerMessage;
        int result3 = (result2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Long l = this.middleBannerDuration;
        if (l != null) {
            i = l.hashCode();
        }
        return result3 + i;
    }

    public final String toString() {
        return "NetworkConnectionConfig(topBannerMessage=" + this.topBannerMessage + ", middleBannerHeader=" + this.middleBannerHeader + ", middleBannerMessage=" + this.middleBannerMessage + ", middleBannerDuration=" + this.middleBannerDuration + ")";
    }
}
