/*
 * Realm model for one club attractor tile, keyed by mobileAttractorId, holding display text, a
 * link, two storage keys, a type, a date window, a day-visibility string, a sort key and the venue
 * id. The class stays non-final because Realm extends model classes with generated proxy
 * subclasses.
 */
package com.taldeno.venues.storage;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A club attractor tile. Field names are the JSON names the server sends.
 */
public class Attractors extends RealmObject {
    /**
     * Has only a getter, so code here never changes the key, and Realm keeps one object per key
     * value.
     */
    @PrimaryKey
    private Long mobileAttractorId;
    /**
     * This and fullscreenS3Key are stored as keys, and nothing in this class turns them into
     * addresses.
     */
    private String thumbnailS3Key;
    private String displayText;
    private String externalLinkUrl;
    private String attractorType;
    private String fullscreenS3Key;
    private Long timeCreatedAt;
    /**
     * Boxed Longs, so a missing start or end stays null, and nothing here checks that start comes
     * before end.
     */
    private Long startDateEpoch;
    private Long endDateEpoch;
    /**
     * Stored as one string and not parsed here.
     */
    private String dayVisibility;
    /**
     * A boxed Integer that may be null; nothing in this class orders attractors by it.
     */
    private Integer sortKey;
    private Integer venueID;

    public Long getMobileAttractorId() {
        return mobileAttractorId;
    }

    public String getThumbnailS3Key() {
        return thumbnailS3Key;
    }

    /**
     * On a managed object each setter here must run inside a Realm write transaction; on an
     * unmanaged one it only sets the field.
     */
    public void setThumbnailS3Key(String thumbnailS3Key) {
        this.thumbnailS3Key = thumbnailS3Key;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public String getExternalLinkUrl() {
        return externalLinkUrl;
    }

    public void setExternalLinkUrl(String externalLinkUrl) {
        this.externalLinkUrl = externalLinkUrl;
    }

    public String getAttractorType() {
        return attractorType;
    }

    public void setAttractorType(String attractorType) {
        this.attractorType = attractorType;
    }

    public String getFullscreenS3Key() {
        return fullscreenS3Key;
    }

    public void setFullscreenS3Key(String fullscreenS3Key) {
        this.fullscreenS3Key = fullscreenS3Key;
    }

    public Long getTimeCreatedAt() {
        return timeCreatedAt;
    }

    public void setTimeCreatedAt(Long timeCreatedAt) {
        this.timeCreatedAt = timeCreatedAt;
    }

    public Long getStartDateEpoch() {
        return startDateEpoch;
    }

    public void setStartDateEpoch(Long startDateEpoch) {
        this.startDateEpoch = startDateEpoch;
    }

    public Long getEndDateEpoch() {
        return endDateEpoch;
    }

    public void setEndDateEpoch(Long endDateEpoch) {
        this.endDateEpoch = endDateEpoch;
    }

    public String getDayVisibility() {
        return dayVisibility;
    }

    public void setDayVisibility(String dayVisibility) {
        this.dayVisibility = dayVisibility;
    }

    public Integer getSortKey() {
        return sortKey;
    }

    public void setSortKey(Integer sortKey) {
        this.sortKey = sortKey;
    }

    public Integer getVenueID() {
        return venueID;
    }

    public void setVenueID(Integer venueID) {
        this.venueID = venueID;
    }
}
