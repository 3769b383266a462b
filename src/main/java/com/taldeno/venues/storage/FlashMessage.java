/*
 * Holds one user notification as a Realm object keyed by flashMessageId, with a getter and setter
 * for each other field and only a getter for the id. Companion.findById queries that key and
 * returns the first match or null. JobCallback calls it inside a Realm transaction to mark a
 * message dismissed, and JobsTest uses it to check the seen and dismissed flags after their jobs
 * run.
 */
package com.taldeno.venues.storage;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A flash message (notification) for the user. Field names are the JSON names the server
 * sends.
 */
public class FlashMessage extends RealmObject {
    /** Kotlin-style companion holding the lookup by id. */
    public static final Companion Companion = new Companion();

    /**
     * Realm keeps one row per key, so copyToRealmOrUpdate with an id already stored overwrites
     * that row instead of adding a second one.
     */
    @PrimaryKey
    private Long flashMessageId;
    private String userID;
    private Integer venueID;
    private String title;
    private String message;
    private Long expiryTime;
    private Long timeCreatedAt;
    private Boolean seen;
    private Boolean dismissed;

    public Long getFlashMessageId() {
        return flashMessageId;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public Integer getVenueID() {
        return venueID;
    }

    public void setVenueID(Integer venueID) {
        this.venueID = venueID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Long getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(Long expiryTime) {
        this.expiryTime = expiryTime;
    }

    public Long getTimeCreatedAt() {
        return timeCreatedAt;
    }

    public void setTimeCreatedAt(Long timeCreatedAt) {
        this.timeCreatedAt = timeCreatedAt;
    }

    /**
     * The result is boxed, so unboxing it when the field was never set throws
     * NullPointerException.
     */
    public Boolean isSeen() {
        return seen;
    }

    public void setSeen(Boolean seen) {
        this.seen = seen;
    }

    public Boolean isDismissed() {
        return dismissed;
    }

    public void setDismissed(Boolean dismissed) {
        this.dismissed = dismissed;
    }

    public static final class Companion {
        /** The stored message with this flashMessageId, or null. */
        public final FlashMessage findById(Realm realm, long flashMessageId) {
            // The string must match the field name above; renaming one without the other breaks
            // this query.
            return realm.where(FlashMessage.class).equalTo("flashMessageId", flashMessageId).findFirst();
        }
    }
}
