/*
 * Holds one offer as a Realm object keyed by playerOfferId, with a getter and setter for each
 * other field and only a getter for the key. GetOffersJob fills these rows from the server.
 * RedeemOfferJob later finds a row by that key and sets redeemed, as JobsTest checks for offer
 * 901. Nothing in this class ties expired, redeemed, startTime and expiryTime to one another.
 */
package com.taldeno.venues.storage;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An offer for the user. Field names are the JSON names the server sends. startTime and
 * expiryTime are epoch milliseconds.
 */
public class Offers extends RealmObject {
    /** Kotlin-style companion; callers only take a reference to it. */
    public static final Companion Companion = new Companion();

    /**
     * This is the Realm primary key: rows are matched by it on update, and RedeemOfferJob locates
     * its offer through it.
     */
    @PrimaryKey
    private Long playerOfferId;
    private String thumbnailImgUrl;
    private String titleText;
    private String displayText;
    /**
     * Boxed like the other flags, so it is null when the server's JSON omits it, and a caller that
     * unboxes it must handle that case.
     */
    private Boolean expired;
    private Boolean redeemed;
    private String qrCodeImgUrl;
    private String fullscreenImgUrl;
    /**
     * Kept as the server's string; nothing here parses or checks it.
     */
    private String wrapperHexCode;
    private Boolean redeemWithTouch;
    /**
     * No order against expiryTime is checked here, and neither value is checked against the
     * current time.
     */
    private Long startTime;
    private Long expiryTime;

    public Long getPlayerOfferId() {
        return playerOfferId;
    }

    public String getThumbnailImgUrl() {
        return thumbnailImgUrl;
    }

    public void setThumbnailImgUrl(String thumbnailImgUrl) {
        this.thumbnailImgUrl = thumbnailImgUrl;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public Boolean getExpired() {
        return expired;
    }

    public void setExpired(Boolean expired) {
        this.expired = expired;
    }

    public Boolean getRedeemed() {
        return redeemed;
    }

    public void setRedeemed(Boolean redeemed) {
        this.redeemed = redeemed;
    }

    public String getQrCodeImgUrl() {
        return qrCodeImgUrl;
    }

    public void setQrCodeImgUrl(String qrCodeImgUrl) {
        this.qrCodeImgUrl = qrCodeImgUrl;
    }

    public String getFullscreenImgUrl() {
        return fullscreenImgUrl;
    }

    public void setFullscreenImgUrl(String fullscreenImgUrl) {
        this.fullscreenImgUrl = fullscreenImgUrl;
    }

    public String getWrapperHexCode() {
        return wrapperHexCode;
    }

    public void setWrapperHexCode(String wrapperHexCode) {
        this.wrapperHexCode = wrapperHexCode;
    }

    public Boolean getRedeemWithTouch() {
        return redeemWithTouch;
    }

    public void setRedeemWithTouch(Boolean redeemWithTouch) {
        this.redeemWithTouch = redeemWithTouch;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(Long expiryTime) {
        this.expiryTime = expiryTime;
    }

    public static final class Companion {
    }
}
