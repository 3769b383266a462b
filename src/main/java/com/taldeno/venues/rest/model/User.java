/*
 * Holds a member record parsed from JSON. Each field is bound to the JSON key given in its
 * @SerializedName, and the class has only getters and no setters, so values come from
 * deserialization and cannot be changed through this API afterwards. Every field uses a boxed type
 * (String, Double, Long, Integer), so a key missing from the payload leaves the field null rather
 * than zero. Callers must null-check before unboxing.
 */
package com.taldeno.venues.rest.model;

import com.google.gson.annotations.SerializedName;

public final class User {
    /**
     * The key is spelled cmsplayerId with a lowercase p. The key string must match the payload,
     * not the Java field name.
     */
    @SerializedName("cmsplayerId")
    private String cmsplayerId;
    @SerializedName("currentPointBalance")
    private Double currentPointBalance;
    /**
     * Stored separately from currentPointBalance. Nothing in the class derives one value from the
     * other.
     */
    @SerializedName("currentPointBalanceDollars")
    private Double currentPointBalanceDollars;
    @SerializedName("digitalMemberCard")
    private String digitalMemberCard;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    /**
     * Long holds values beyond int range. The number is stored as received, with no unit
     * conversion.
     */
    @SerializedName("memberExpirationTimeMillis")
    private Long memberExpirationTimeMillis;
    @SerializedName("memberS3ImageFileName")
    private String memberS3ImageFileName;
    @SerializedName("memberSinceTimeMillis")
    private Long memberSinceTimeMillis;
    @SerializedName("nextTierLevel")
    private Integer nextTierLevel;
    @SerializedName("nextTierLevelText")
    private String nextTierLevelText;
    @SerializedName("nextTierPointLevel")
    private Integer nextTierPointLevel;
    @SerializedName("playerAccountNum")
    private String playerAccountNum;
    @SerializedName("pointsToQualify")
    private Integer pointsToQualify;
    @SerializedName("tierLevel")
    private Integer tierLevel;
    @SerializedName("tierLevelText")
    private String tierLevelText;
    /**
     * Kept as a raw Long like the other time fields. No conversion happens here.
     */
    @SerializedName("timeLastUpdated")
    private Long timeLastUpdated;
    @SerializedName("totalPoints")
    private Integer totalPoints;
    @SerializedName("userId")
    private String userId;
    @SerializedName("venueId")
    private Integer venueId;

    public final String getCmsplayerId() {
        return this.cmsplayerId;
    }

    /**
     * Returns null when the key was absent. In that case an unboxing assignment such as double d =
     * getCurrentPointBalance() throws NullPointerException.
     */
    public final Double getCurrentPointBalance() {
        return this.currentPointBalance;
    }

    public final Double getCurrentPointBalanceDollars() {
        return this.currentPointBalanceDollars;
    }

    public final String getDigitalMemberCard() {
        return this.digitalMemberCard;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final Long getMemberExpirationTimeMillis() {
        return this.memberExpirationTimeMillis;
    }

    public final String getMemberS3ImageFileName() {
        return this.memberS3ImageFileName;
    }

    public final Long getMemberSinceTimeMillis() {
        return this.memberSinceTimeMillis;
    }

    /**
     * Integer rather than int, so an absent key yields null instead of 0. The level number and its
     * text come from separate keys and are not checked against each other.
     */
    public final Integer getNextTierLevel() {
        return this.nextTierLevel;
    }

    public final String getNextTierLevelText() {
        return this.nextTierLevelText;
    }

    public final Integer getNextTierPointLevel() {
        return this.nextTierPointLevel;
    }

    public final String getPlayerAccountNum() {
        return this.playerAccountNum;
    }

    public final Integer getPointsToQualify() {
        return this.pointsToQualify;
    }

    public final Integer getTierLevel() {
        return this.tierLevel;
    }

    public final String getTierLevelText() {
        return this.tierLevelText;
    }

    public final Long getTimeLastUpdated() {
        return this.timeLastUpdated;
    }

    /**
     * Null if the payload had no totalPoints key. Nothing here sums or checks it against the
     * balance fields.
     */
    public final Integer getTotalPoints() {
        return this.totalPoints;
    }

    public final String getUserId() {
        return this.userId;
    }
}
