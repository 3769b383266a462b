/*
 * Holds one promotion and the state of its next drawing as a Realm object keyed by promotionId,
 * with a getter and setter for each other field and only a getter for the key. GetPromotionsJob
 * stores these rows. RedeemPromotionJob overwrites the entry count and eligibility with what the
 * server returns for a redeem; JobsTest shows promotion 1001 ending with 4 earned entries and
 * freeEntryEligible false. The hex-code fields are plain strings and the times are unchecked
 * numbers.
 */
package com.taldeno.venues.storage;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A promotion with its drawing. Field names are the JSON names the server sends; the
 * millisecond and date fields are epoch milliseconds.
 */
public class Promotion extends RealmObject {
    /**
     * This is the Realm primary key. RedeemPromotionJob and the tests look a promotion up through
     * it, and an update with the same id replaces the row.
     */
    @PrimaryKey
    private Long promotionId;
    private String promotionName;
    private String imageUrl;
    private Long nextDrawingDate;
    /**
     * Taken from the server's redeem answer rather than counted up locally; JobsTest expects 4
     * after one redeem of promotion 1001.
     */
    private Integer earnedEntriesForNextDrawingDate;
    private Integer entriesInLastDrawing;
    private String wrapperHexCode;
    private String promotionType;
    /**
     * Boxed flag that a redeem can turn false. A caller unboxing a null value gets
     * NullPointerException.
     */
    private Boolean freeEntryEligible;
    /**
     * These four millisecond fields are stored as sent; no order between start, end and the award
     * times is checked here.
     */
    private Long promotionStartMillis;
    private Long promotionEndMillis;
    private Long lastAwardedFreeEntryMillis;
    private Long nextAwardedFreeEntryMillis;
    /**
     * These four strings are kept exactly as sent; nothing in this class parses them.
     */
    private String entryAvailableButtonHexCode;
    private String entryAvailableTextHexCode;
    private String entryClaimedButtonHexCode;
    private String entryClaimedTextHexCode;

    public Long getPromotionId() {
        return promotionId;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Long getNextDrawingDate() {
        return nextDrawingDate;
    }

    public void setNextDrawingDate(Long nextDrawingDate) {
        this.nextDrawingDate = nextDrawingDate;
    }

    public Integer getEarnedEntriesForNextDrawingDate() {
        return earnedEntriesForNextDrawingDate;
    }

    public void setEarnedEntriesForNextDrawingDate(Integer earnedEntriesForNextDrawingDate) {
        this.earnedEntriesForNextDrawingDate = earnedEntriesForNextDrawingDate;
    }

    public Integer getEntriesInLastDrawing() {
        return entriesInLastDrawing;
    }

    public void setEntriesInLastDrawing(Integer entriesInLastDrawing) {
        this.entriesInLastDrawing = entriesInLastDrawing;
    }

    public String getWrapperHexCode() {
        return wrapperHexCode;
    }

    public void setWrapperHexCode(String wrapperHexCode) {
        this.wrapperHexCode = wrapperHexCode;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    /**
     * Unlike most getters here it is named with "is", but it still returns the boxed value, which
     * may be null.
     */
    public Boolean isFreeEntryEligible() {
        return freeEntryEligible;
    }

    public void setFreeEntryEligible(Boolean freeEntryEligible) {
        this.freeEntryEligible = freeEntryEligible;
    }

    public Long getPromotionStartMillis() {
        return promotionStartMillis;
    }

    public void setPromotionStartMillis(Long promotionStartMillis) {
        this.promotionStartMillis = promotionStartMillis;
    }

    public Long getPromotionEndMillis() {
        return promotionEndMillis;
    }

    public void setPromotionEndMillis(Long promotionEndMillis) {
        this.promotionEndMillis = promotionEndMillis;
    }

    public Long getLastAwardedFreeEntryMillis() {
        return lastAwardedFreeEntryMillis;
    }

    public void setLastAwardedFreeEntryMillis(Long lastAwardedFreeEntryMillis) {
        this.lastAwardedFreeEntryMillis = lastAwardedFreeEntryMillis;
    }

    public Long getNextAwardedFreeEntryMillis() {
        return nextAwardedFreeEntryMillis;
    }

    public void setNextAwardedFreeEntryMillis(Long nextAwardedFreeEntryMillis) {
        this.nextAwardedFreeEntryMillis = nextAwardedFreeEntryMillis;
    }

    public String getEntryAvailableButtonHexCode() {
        return entryAvailableButtonHexCode;
    }

    public void setEntryAvailableButtonHexCode(String entryAvailableButtonHexCode) {
        this.entryAvailableButtonHexCode = entryAvailableButtonHexCode;
    }

    public String getEntryAvailableTextHexCode() {
        return entryAvailableTextHexCode;
    }

    public void setEntryAvailableTextHexCode(String entryAvailableTextHexCode) {
        this.entryAvailableTextHexCode = entryAvailableTextHexCode;
    }

    public String getEntryClaimedButtonHexCode() {
        return entryClaimedButtonHexCode;
    }

    public void setEntryClaimedButtonHexCode(String entryClaimedButtonHexCode) {
        this.entryClaimedButtonHexCode = entryClaimedButtonHexCode;
    }

    public String getEntryClaimedTextHexCode() {
        return entryClaimedTextHexCode;
    }

    public void setEntryClaimedTextHexCode(String entryClaimedTextHexCode) {
        this.entryClaimedTextHexCode = entryClaimedTextHexCode;
    }
}
