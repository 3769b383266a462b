package com.taldeno.venues.preferences;

import com.chibatching.kotpref.KotprefModel;

import com.chibatching.kotpref.pref.AbstractPref;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

/**
 * Singleton holding venue configuration properties, each delegate paired by position with a
 * descriptor in properties.
 */
public final class VenueConfigPref extends KotprefModel {
    public static final KProperty<?>[] properties;
    public static final VenueConfigPref INSTANCE;
    public static final AbstractPref<Integer> minimumBuildCodeProperty;
    public static final AbstractPref<Integer> appBannerUpdateIntervalSecsProperty;
    public static final AbstractPref<String> statusPointsTextProperty;
    public static final AbstractPref<String> membershipCardThemeProperty;
    public static final AbstractPref<String> availablePointsSpendTextProperty;
    public static final AbstractPref<String> loginPageBottomTextProperty;
    public static final AbstractPref<Boolean> enableBiometricsProperty;
    public static final AbstractPref<Boolean> enableMembershipCardProperty;
    public static final AbstractPref<Boolean> enableDigitalCardDownloadProperty;
    public static final AbstractPref<String> topBannerMessageProperty;
    public static final AbstractPref<String> middleBannerHeaderProperty;
    public static final AbstractPref<String> middleBannerMessageProperty;
    public static final AbstractPref<Long> middleBannerDurationProperty;

    static {
        MutablePropertyReference1Impl minimumBuildCodeReference = new MutablePropertyReference1Impl(VenueConfigPref.class, "minimumBuildCode", "getMinimumBuildCode()I", 0);
        // Accessor indices below depend on this order: 2 statusPointsText, 5 loginPageBottomText,
        // 6 enableBiometrics, 9 topBannerMessage, 10 middleBannerHeader, 11 middleBannerMessage,
        // 12 middleBannerDuration.
        properties = new KProperty<?>[]{minimumBuildCodeReference,
                new MutablePropertyReference1Impl(VenueConfigPref.class, "appBannerUpdateIntervalSecs", "getAppBannerUpdateIntervalSecs()I", 0),
                new MutablePropertyReference1Impl(VenueConfigPref.class, "statusPointsText", "getStatusPointsText()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(VenueConfigPref.class, "membershipCardTheme", "getMembershipCardTheme()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(VenueConfigPref.class, "availablePointsSpendText",
                        "getAvailablePointsSpendText()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(VenueConfigPref.class, "loginPageBottomText", "getLoginPageBottomText()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(VenueConfigPref.class, "enableBiometrics", "getEnableBiometrics()Z", 0),
                new MutablePropertyReference1Impl(VenueConfigPref.class, "enableMembershipCard", "getEnableMembershipCard()Z", 0),
                new MutablePropertyReference1Impl(VenueConfigPref.class, "enableDigitalCardDownload", "getEnableDigitalCardDownload()Z", 0),
                new MutablePropertyReference1Impl(VenueConfigPref.class, "topBannerMessage", "getTopBannerMessage()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(VenueConfigPref.class, "middleBannerHeader", "getMiddleBannerHeader()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(VenueConfigPref.class, "middleBannerMessage", "getMiddleBannerMessage()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(VenueConfigPref.class, "middleBannerDuration", "getMiddleBannerDuration()J", 0)};
        // Created after the descriptor array and before any delegate, since every binding uses
        // both.
        INSTANCE = new VenueConfigPref();
        // Only minimumBuildCode takes the implicit default; every other delegate here was given its own.
        AbstractPref<Integer> minimumBuildCodePref = INSTANCE.intPref(0, null, false);
        minimumBuildCodePref.provideDelegate(INSTANCE, properties[0]);
        minimumBuildCodeProperty = minimumBuildCodePref;
        AbstractPref<Integer> appBannerUpdateIntervalSecsPref = INSTANCE.intPref(0, null, false);
        appBannerUpdateIntervalSecsPref.provideDelegate(INSTANCE, properties[1]);
        appBannerUpdateIntervalSecsProperty = appBannerUpdateIntervalSecsPref;
        // String properties here receive fixed English literals rather than null, so a literal
        // edit changes the value handed to the factory.
        AbstractPref<String> statusPointsTextPref = INSTANCE.nullableStringPref("STATUS POINTS", null, false);
        statusPointsTextPref.provideDelegate(INSTANCE, properties[2]);
        statusPointsTextProperty = statusPointsTextPref;
        AbstractPref<String> membershipCardThemePref = INSTANCE.nullableStringPref("WHITE", null, false);
        membershipCardThemePref.provideDelegate(INSTANCE, properties[3]);
        membershipCardThemeProperty = membershipCardThemePref;
        AbstractPref<String> availablePointsSpendTextPref = INSTANCE.nullableStringPref("Available Points Spend", null, false);
        availablePointsSpendTextPref.provideDelegate(INSTANCE, properties[4]);
        availablePointsSpendTextProperty = availablePointsSpendTextPref;
        AbstractPref<String> loginPageBottomTextPref = INSTANCE.nullableStringPref("Your pin code is your in-venue kiosk pin code", null, false);
        loginPageBottomTextPref.provideDelegate(INSTANCE, properties[5]);
        loginPageBottomTextProperty = loginPageBottomTextPref;
        AbstractPref<Boolean> enableBiometricsPref = INSTANCE.booleanPref(false, null, false);
        enableBiometricsPref.provideDelegate(INSTANCE, properties[6]);
        enableBiometricsProperty = enableBiometricsPref;
        AbstractPref<Boolean> enableMembershipCardPref = INSTANCE.booleanPref(false, null, false);
        enableMembershipCardPref.provideDelegate(INSTANCE, properties[7]);
        enableMembershipCardProperty = enableMembershipCardPref;
        AbstractPref<Boolean> enableDigitalCardDownloadPref = INSTANCE.booleanPref(false, null, false);
        enableDigitalCardDownloadPref.provideDelegate(INSTANCE, properties[8]);
        enableDigitalCardDownloadProperty = enableDigitalCardDownloadPref;
        AbstractPref<String> topBannerMessagePref = INSTANCE.nullableStringPref("You are offline, check your connection", null, false);
        topBannerMessagePref.provideDelegate(INSTANCE, properties[9]);
        topBannerMessageProperty = topBannerMessagePref;
        AbstractPref<String> middleBannerHeaderPref = INSTANCE.nullableStringPref("It looks like you're offline", null, false);
        middleBannerHeaderPref.provideDelegate(INSTANCE, properties[10]);
        middleBannerHeaderProperty = middleBannerHeaderPref;
        AbstractPref<String> middleBannerMessagePref = INSTANCE.nullableStringPref("Check your internet connection and try again", null, false);
        middleBannerMessagePref.provideDelegate(INSTANCE, properties[11]);
        middleBannerMessageProperty = middleBannerMessagePref;
        // Descriptor J makes this a long, so the literal is written 1500L to match.
        AbstractPref<Long> middleBannerDurationPref = INSTANCE.longPref(1500L, null, false);
        middleBannerDurationPref.provideDelegate(INSTANCE, properties[12]);
        middleBannerDurationProperty = middleBannerDurationPref;
    }

    private VenueConfigPref() {
    }

    public final boolean getEnableBiometrics2() {
        KProperty<?> property = properties[6];
        // Unboxing the Boolean throws NullPointerException if the delegate returns null.
        return (Boolean) enableBiometricsProperty.getValue(this, property);
    }

    public final boolean getEnableMembershipCard() {
        KProperty<?> property = properties[7];
        return enableMembershipCardProperty.getValue(this, property);
    }

    /**
     * Reads index 5; each text getter must keep the index its delegate was bound with.
     */
    public final String getLoginPageBottomText() {
        KProperty<?> property = properties[5];
        return (String) loginPageBottomTextProperty.getValue(this, property);
    }

    public final String getMiddleBannerHeader2() {
        KProperty<?> property = properties[10];
        return (String) middleBannerHeaderProperty.getValue(this, property);
    }

    public final String getMiddleBannerMessage2() {
        KProperty<?> property = properties[11];
        return (String) middleBannerMessageProperty.getValue(this, property);
    }

    public final String getStatusPointsText() {
        KProperty<?> property = properties[2];
        return (String) statusPointsTextProperty.getValue(this, property);
    }

    public final String getTopBannerMessage2() {
        KProperty<?> property = properties[9];
        return (String) topBannerMessageProperty.getValue(this, property);
    }

}
