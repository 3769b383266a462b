/*
 * Keeps thirteen typed properties on a singleton, built the same way as UserPref. The static block
 * makes a fixed-order array of j_2 descriptions and then INSTANCE, and creates one delegate per
 * property, binds it with e(INSTANCE, description) and keeps it in a field. Most String entries
 * pass display text as the second argument to b_2.f, and middleBannerDuration passes 1500L to
 * b_2.e. Every factory call except minimumBuildCode's passes 6 as its last argument. The instance
 * getters read with d using the matching array index, then cast or unbox the result, and this
 * class has no setters.
 */
package com.taldeno.venues.preferences;

import b3.b_2;

import c3.c_2;
import c3.e_2;

import nb.j_2;

import sb.d_2;

public final class VenueConfigPref extends b_2 {
    /**
     * Holds thirteen descriptions, indexes 0 to 12. Each getter's index must be the slot its
     * delegate was bound to; for example, getLoginPageBottomText uses 5, the position of
     * loginPageBottomText.
     */
    public static final d_2[] delegatedProperties;
    /**
     * Holds the only VenueConfigPref built in this code. Every e call takes it as owner, and every
     * getter passes this.
     */
    public static final VenueConfigPref INSTANCE;
    /**
     * One field per property, typed by its descriptor: c_2 for int, e_2 for String, c3.b_2 for
     * boolean and c3.d_2 for the one long entry.
     */
    public static final c_2 minimumBuildCodeDelegate;
    public static final c_2 appBannerUpdateIntervalSecsDelegate;
    public static final e_2 statusPointsTextDelegate;
    public static final e_2 membershipCardThemeDelegate;
    public static final e_2 availablePointsSpendTextDelegate;
    public static final e_2 loginPageBottomTextDelegate;
    public static final c3.b_2 enableBiometricsDelegate;
    public static final c3.b_2 enableMembershipCardDelegate;
    public static final c3.b_2 enableDigitalCardDownloadDelegate;
    public static final e_2 topBannerMessageDelegate;
    public static final e_2 middleBannerHeaderDelegate;
    public static final e_2 middleBannerMessageDelegate;
    public static final c3.d_2 middleBannerDurationDelegate;

    static {
        j_2 minimumBuildCodeProperty = new j_2(VenueConfigPref.class, "minimumBuildCode", "getMinimumBuildCode()I");
        delegatedProperties = new d_2[]{minimumBuildCodeProperty,
                new j_2(VenueConfigPref.class, "appBannerUpdateIntervalSecs", "getAppBannerUpdateIntervalSecs()I"),
                new j_2(VenueConfigPref.class, "statusPointsText", "getStatusPointsText()Ljava/lang/String;"),
                new j_2(VenueConfigPref.class, "membershipCardTheme", "getMembershipCardTheme()Ljava/lang/String;"),
                new j_2(VenueConfigPref.class, "availablePointsSpendText",
                        "getAvailablePointsSpendText()Ljava/lang/String;"),
                new j_2(VenueConfigPref.class, "loginPageBottomText", "getLoginPageBottomText()Ljava/lang/String;"),
                new j_2(VenueConfigPref.class, "enableBiometrics", "getEnableBiometrics()Z"),
                new j_2(VenueConfigPref.class, "enableMembershipCard", "getEnableMembershipCard()Z"),
                new j_2(VenueConfigPref.class, "enableDigitalCardDownload", "getEnableDigitalCardDownload()Z"),
                new j_2(VenueConfigPref.class, "topBannerMessage", "getTopBannerMessage()Ljava/lang/String;"),
                new j_2(VenueConfigPref.class, "middleBannerHeader", "getMiddleBannerHeader()Ljava/lang/String;"),
                new j_2(VenueConfigPref.class, "middleBannerMessage", "getMiddleBannerMessage()Ljava/lang/String;"),
                new j_2(VenueConfigPref.class, "middleBannerDuration", "getMiddleBannerDuration()J")};
        // INSTANCE is created after the array and before the first delegate, because every e call
        // below needs both.
        INSTANCE = new VenueConfigPref();
        // minimumBuildCode is the only factory call here that passes 7. Each delegate is bound
        // with e before it is stored in its field.
        c_2 minimumBuildCodePref = b_2.d(INSTANCE, 7);
        minimumBuildCodePref.e(INSTANCE, delegatedProperties[0]);
        minimumBuildCodeDelegate = minimumBuildCodePref;
        // appBannerUpdateIntervalSecs, the other int entry, passes 6 to the same b_2.d factory.
        c_2 appBannerUpdateIntervalSecsPref = b_2.d(INSTANCE, 6);
        appBannerUpdateIntervalSecsPref.e(INSTANCE, delegatedProperties[1]);
        appBannerUpdateIntervalSecsDelegate = appBannerUpdateIntervalSecsPref;
        // String entries pass non-null text as b_2.f's second argument, whereas UserPref passes
        // null there.
        e_2 statusPointsTextPref = b_2.f(INSTANCE, "STATUS POINTS", 6);
        statusPointsTextPref.e(INSTANCE, delegatedProperties[2]);
        statusPointsTextDelegate = statusPointsTextPref;
        e_2 membershipCardThemePref = b_2.f(INSTANCE, "WHITE", 6);
        membershipCardThemePref.e(INSTANCE, delegatedProperties[3]);
        membershipCardThemeDelegate = membershipCardThemePref;
        e_2 availablePointsSpendTextPref = b_2.f(INSTANCE, "Available Points Spend", 6);
        availablePointsSpendTextPref.e(INSTANCE, delegatedProperties[4]);
        availablePointsSpendTextDelegate = availablePointsSpendTextPref;
        e_2 loginPageBottomTextPref = b_2.f(INSTANCE, "Your pin code is your in-venue kiosk pin code", 6);
        loginPageBottomTextPref.e(INSTANCE, delegatedProperties[5]);
        loginPageBottomTextDelegate = loginPageBottomTextPref;
        // The three boolean entries use c3.b_2(0), the same constructor argument as UserPref's
        // boolean entries.
        c3.b_2 enableBiometricsPref = new c3.b_2(0);
        enableBiometricsPref.e(INSTANCE, delegatedProperties[6]);
        enableBiometricsDelegate = enableBiometricsPref;
        c3.b_2 enableMembershipCardPref = new c3.b_2(0);
        enableMembershipCardPref.e(INSTANCE, delegatedProperties[7]);
        enableMembershipCardDelegate = enableMembershipCardPref;
        c3.b_2 enableDigitalCardDownloadPref = new c3.b_2(0);
        enableDigitalCardDownloadPref.e(INSTANCE, delegatedProperties[8]);
        enableDigitalCardDownloadDelegate = enableDigitalCardDownloadPref;
        e_2 topBannerMessagePref = b_2.f(INSTANCE, "You are offline, check your connection", 6);
        topBannerMessagePref.e(INSTANCE, delegatedProperties[9]);
        topBannerMessageDelegate = topBannerMessagePref;
        e_2 middleBannerHeaderPref = b_2.f(INSTANCE, "It looks like you're offline", 6);
        middleBannerHeaderPref.e(INSTANCE, delegatedProperties[10]);
        middleBannerHeaderDelegate = middleBannerHeaderPref;
        e_2 middleBannerMessagePref = b_2.f(INSTANCE, "Check your internet connection and try again", 6);
        middleBannerMessagePref.e(INSTANCE, delegatedProperties[11]);
        middleBannerMessageDelegate = middleBannerMessagePref;
        // The single long entry passes 1500L to b_2.e, while UserPref's long entries pass 0L.
        c3.d_2 middleBannerDurationPref = b_2.e(INSTANCE, 1500L, 6);
        middleBannerDurationPref.e(INSTANCE, delegatedProperties[12]);
        middleBannerDurationDelegate = middleBannerDurationPref;
    }

    // The names the callers read: each the same object as the delegate above.
    public static final d_2[] properties = delegatedProperties;
    /**
     * These initializers run after the static block, in textual order, so each one reads a
     * delegate already assigned there. Moving them above the block would read blank finals before
     * they are assigned, which the compiler rejects.
     */
    public static final c_2 minimumBuildCodeProperty = minimumBuildCodeDelegate;
    public static final c_2 appBannerUpdateIntervalSecsProperty = appBannerUpdateIntervalSecsDelegate;
    public static final e_2 statusPointsTextProperty = statusPointsTextDelegate;
    public static final e_2 membershipCardThemeProperty = membershipCardThemeDelegate;
    public static final e_2 availablePointsSpendTextProperty = availablePointsSpendTextDelegate;
    public static final e_2 loginPageBottomTextProperty = loginPageBottomTextDelegate;
    public static final c3.b_2 enableBiometricsProperty = enableBiometricsDelegate;
    public static final c3.b_2 enableMembershipCardProperty = enableMembershipCardDelegate;
    public static final c3.b_2 enableDigitalCardDownloadProperty = enableDigitalCardDownloadDelegate;
    public static final e_2 topBannerMessageProperty = topBannerMessageDelegate;
    public static final e_2 middleBannerHeaderProperty = middleBannerHeaderDelegate;
    public static final e_2 middleBannerMessageProperty = middleBannerMessageDelegate;
    public static final c3.d_2 middleBannerDurationProperty = middleBannerDurationDelegate;

    /**
     * Being private, the constructor leaves the static block as the only place in this code that
     * builds a VenueConfigPref.
     */
    private VenueConfigPref() {
    }

    /**
     * Reads index 6 and unboxes the Boolean, so a null from d throws NullPointerException instead
     * of giving false.
     */
    public final boolean getEnableBiometrics2() {
        d_2 property = delegatedProperties[6];
        return (Boolean) enableBiometricsDelegate.d(this, property);
    }

    /**
     * Reads index 7 with the same unboxing and the same behavior on null, passing the array entry
     * directly.
     */
    public final boolean getEnableMembershipCard() {
        return (Boolean) enableMembershipCardDelegate.d(this, delegatedProperties[7]);
    }

    /**
     * Reads index 5 and casts it to String. A null passes through, and a non-String result throws
     * ClassCastException.
     */
    public final String getLoginPageBottomText() {
        d_2 property = delegatedProperties[5];
        return (String) loginPageBottomTextDelegate.d(this, property);
    }

    /**
     * Reads index 10 with the same String cast.
     */
    public final String getMiddleBannerHeader2() {
        d_2 property = delegatedProperties[10];
        return (String) middleBannerHeaderDelegate.d(this, property);
    }

    /**
     * Reads index 11, the message entry that follows the header at index 10.
     */
    public final String getMiddleBannerMessage2() {
        d_2 property = delegatedProperties[11];
        return (String) middleBannerMessageDelegate.d(this, property);
    }

    /**
     * Reads index 2 and casts it to String.
     */
    public final String getStatusPointsText() {
        d_2 property = delegatedProperties[2];
        return (String) statusPointsTextDelegate.d(this, property);
    }

    /**
     * Reads index 9, the topBannerMessage entry, with a String cast.
     */
    public final String getTopBannerMessage2() {
        d_2 property = delegatedProperties[9];
        return (String) topBannerMessageDelegate.d(this, property);
    }

}
