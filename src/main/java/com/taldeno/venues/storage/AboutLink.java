/*
 * Realm model for one about-screen link, keyed by mobileAboutItemId, where every field is a boxed
 * type and so may be null. The class is not final because Realm extends model classes with
 * generated proxy subclasses.
 */
package com.taldeno.venues.storage;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An about-screen link. Field names are the JSON names the server sends.
 */
public class AboutLink extends RealmObject {
    /**
     * Has only a getter, so code here never changes the key, and Realm keeps one object per key
     * value.
     */
    @PrimaryKey
    private Long mobileAboutItemId;
    private Integer venueID;
    private String displayText;
    private String externalLinkUrl;
    private Long timeCreatedAt;

    public Long getMobileAboutItemId() {
        return mobileAboutItemId;
    }

    public Integer getVenueID() {
        return venueID;
    }

    /**
     * On a managed object each setter must run inside a Realm write transaction; on an unmanaged
     * one it only sets the field.
     */
    public void setVenueID(Integer venueID) {
        this.venueID = venueID;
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

    public Long getTimeCreatedAt() {
        return timeCreatedAt;
    }

    public void setTimeCreatedAt(Long timeCreatedAt) {
        this.timeCreatedAt = timeCreatedAt;
    }
}
