/*
 * Realm model for one venue banner, keyed by mobileBannerId, with a link, two storage keys,
 * creation and update times, a date window, a day-visibility string and the venue id. The class
 * stays non-final because Realm builds proxy subclasses of model classes.
 */
package com.taldeno.venues.storage;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A venue banner from the venue config. Field names are the JSON names the server sends;
 * timeUpdateddAt keeps the spelling its callers use.
 */
public class Banner extends RealmObject {
    /**
     * Has no setter, and Realm keeps one object per key value.
     */
    @PrimaryKey
    private Long mobileBannerId;
    private String thumbnailS3Key;
    private String externalLinkUrl;
    private String fullscreenS3Key;
    private Long timeCreatedAt;
    private Integer venueID;
    /**
     * The field name is also the stored column name, so renaming it changes the Realm schema,
     * which needs a migration, and the JSON name it maps.
     */
    private Long timeUpdateddAt;
    /**
     * Boxed Longs, so either end of the window may be null, and nothing here checks their order.
     */
    private Long startDateEpoch;
    private Long endDateEpoch;
    private String dayVisibility;

    public Long getMobileBannerId() {
        return mobileBannerId;
    }

    public String getThumbnailS3Key() {
        return thumbnailS3Key;
    }

    /**
     * Setters on a managed banner need an open Realm write transaction; on an unmanaged one they
     * only set the field.
     */
    public void setThumbnailS3Key(String thumbnailS3Key) {
        this.thumbnailS3Key = thumbnailS3Key;
    }

    public String getExternalLinkUrl() {
        return externalLinkUrl;
    }

    public void setExternalLinkUrl(String externalLinkUrl) {
        this.externalLinkUrl = externalLinkUrl;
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

    public Integer getVenueID() {
        return venueID;
    }

    public void setVenueID(Integer venueID) {
        this.venueID = venueID;
    }

    public Long getTimeUpdateddAt() {
        return timeUpdateddAt;
    }

    public void setTimeUpdateddAt(Long timeUpdateddAt) {
        this.timeUpdateddAt = timeUpdateddAt;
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
}
