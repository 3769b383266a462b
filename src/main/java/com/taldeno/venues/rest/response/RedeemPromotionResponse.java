/*
 * Response to a redeem that toPromotion turns into a fresh Promotion by copying all sixteen fields
 * across one to one.
 */
package com.taldeno.venues.rest.response;

import com.taldeno.venues.storage.Promotion;

/**
 * The promotion as it stands after a redeem. Any field may be null when the response omits it.
 */
public final class RedeemPromotionResponse {
    private String promotionName;
    private String imageUrl;
    /**
     * The Long times and the Integer entry counts go to the Promotion exactly as they arrive, with
     * no conversion and no defaults.
     */
    private Long nextDrawingDate;
    private Integer earnedEntriesForNextDrawingDate;
    private Integer entriesInLastDrawing;
    /**
     * The hex code strings are passed on without being parsed, so a malformed value reaches the
     * Promotion unchanged.
     */
    private String wrapperHexCode;
    private String promotionType;
    private Boolean freeEntryEligible;
    private Long promotionStartMillis;
    private Long promotionEndMillis;
    private Long lastAwardedFreeEntryMillis;
    private Long nextAwardedFreeEntryMillis;
    private String entryAvailableButtonHexCode;
    private String entryAvailableTextHexCode;
    private String entryClaimedButtonHexCode;
    private String entryClaimedTextHexCode;

    /**
     * A new, unstored Promotion carrying these values. Its promotionId stays null.
     */
    public final Promotion toPromotion() {
        // Every setter gets its field unchanged, nulls included, so an omitted value is never
        // replaced by a default here.
        Promotion promotion = new Promotion();
        promotion.setPromotionName(promotionName);
        promotion.setImageUrl(imageUrl);
        promotion.setNextDrawingDate(nextDrawingDate);
        promotion.setEarnedEntriesForNextDrawingDate(earnedEntriesForNextDrawingDate);
        promotion.setEntriesInLastDrawing(entriesInLastDrawing);
        promotion.setWrapperHexCode(wrapperHexCode);
        promotion.setPromotionType(promotionType);
        promotion.setFreeEntryEligible(freeEntryEligible);
        promotion.setPromotionStartMillis(promotionStartMillis);
        promotion.setPromotionEndMillis(promotionEndMillis);
        promotion.setLastAwardedFreeEntryMillis(lastAwardedFreeEntryMillis);
        promotion.setNextAwardedFreeEntryMillis(nextAwardedFreeEntryMillis);
        promotion.setEntryAvailableButtonHexCode(entryAvailableButtonHexCode);
        promotion.setEntryAvailableTextHexCode(entryAvailableTextHexCode);
        promotion.setEntryClaimedButtonHexCode(entryClaimedButtonHexCode);
        promotion.setEntryClaimedTextHexCode(entryClaimedTextHexCode);
        return promotion;
    }
}
