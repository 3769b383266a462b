package com.taldeno.venues.preferences;

import com.chibatching.kotpref.KotprefModel;

import com.chibatching.kotpref.pref.AbstractPref;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

/**
 * Singleton with one delegate per user property. Each delegate is bound to INSTANCE together with
 * the descriptor at a fixed position in properties, and the accessors below look up that
 * descriptor by the same position.
 */
public final class UserPref extends KotprefModel {
    public static final KProperty<?>[] properties;
    public static final UserPref INSTANCE;
    public static final AbstractPref<String> userIdProperty;
    public static final AbstractPref<String> playerAccountNumProperty;
    public static final AbstractPref<String> cmsplayerIdProperty;
    public static final AbstractPref<String> firstNameProperty;
    public static final AbstractPref<String> lastNameProperty;
    public static final AbstractPref<Integer> totalPointsProperty;
    public static final AbstractPref<Float> currentPointBalanceProperty;
    public static final AbstractPref<Float> currentPointBalanceDollarsProperty;
    public static final AbstractPref<Integer> pointsToQualifyProperty;
    public static final AbstractPref<Integer> nextTierPointLevelProperty;
    public static final AbstractPref<Integer> tierLevelProperty;
    public static final AbstractPref<String> tierLevelTextProperty;
    public static final AbstractPref<Integer> nextTierLevelProperty;
    public static final AbstractPref<String> nextTierLevelTextProperty;
    public static final AbstractPref<String> digitalMemberCardProperty;
    public static final AbstractPref<Long> timeLastUpdatedProperty;
    public static final AbstractPref<Long> memberExpirationTimeMillisProperty;
    public static final AbstractPref<Long> memberSinceTimeMillisProperty;
    public static final AbstractPref<String> memberS3ImageFileNameProperty;
    public static final AbstractPref<Boolean> didOptInBiometricsProperty;
    public static final AbstractPref<String> biometricsUserPinCodeProperty;
    public static final AbstractPref<Boolean> isSignedUpProperty;
    public static final AbstractPref<String> authTokenProperty;
    public static final AbstractPref<Integer> verificationIdProperty;
    public static final AbstractPref<Long> geoPermissionLastAskedMillisProperty;
    public static final AbstractPref<Integer> deviceWidthProperty;
    public static final AbstractPref<Integer> deviceHeightProperty;
    public static final AbstractPref<Boolean> geoPermissionPermaDeniedProperty;
    public static final AbstractPref<String> mobileNumberProperty;

    static {
        MutablePropertyReference1Impl userIdReference = new MutablePropertyReference1Impl(UserPref.class, "userId", "getUserId()Ljava/lang/String;", 0);
        properties = new KProperty<?>[]{userIdReference,
                new MutablePropertyReference1Impl(UserPref.class, "playerAccountNum", "getPlayerAccountNum()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(UserPref.class, "cmsplayerId", "getCmsplayerId()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(UserPref.class, "firstName", "getFirstName()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(UserPref.class, "lastName", "getLastName()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(UserPref.class, "totalPoints", "getTotalPoints()I", 0),
                new MutablePropertyReference1Impl(UserPref.class, "currentPointBalance", "getCurrentPointBalance()F", 0),
                new MutablePropertyReference1Impl(UserPref.class, "currentPointBalanceDollars", "getCurrentPointBalanceDollars()F", 0),
                new MutablePropertyReference1Impl(UserPref.class, "pointsToQualify", "getPointsToQualify()I", 0),
                new MutablePropertyReference1Impl(UserPref.class, "nextTierPointLevel", "getNextTierPointLevel()I", 0),
                new MutablePropertyReference1Impl(UserPref.class, "tierLevel", "getTierLevel()I", 0),
                new MutablePropertyReference1Impl(UserPref.class, "tierLevelText", "getTierLevelText()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(UserPref.class, "nextTierLevel", "getNextTierLevel()I", 0),
                new MutablePropertyReference1Impl(UserPref.class, "nextTierLevelText", "getNextTierLevelText()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(UserPref.class, "digitalMemberCard", "getDigitalMemberCard()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(UserPref.class, "timeLastUpdated", "getTimeLastUpdated()J", 0),
                new MutablePropertyReference1Impl(UserPref.class, "memberExpirationTimeMillis", "getMemberExpirationTimeMillis()J", 0),
                new MutablePropertyReference1Impl(UserPref.class, "memberSinceTimeMillis", "getMemberSinceTimeMillis()J", 0),
                new MutablePropertyReference1Impl(UserPref.class, "memberS3ImageFileName", "getMemberS3ImageFileName()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(UserPref.class, "didOptInBiometrics", "getDidOptInBiometrics()Z", 0),
                new MutablePropertyReference1Impl(UserPref.class, "biometricsUserPinCode", "getBiometricsUserPinCode()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(UserPref.class, "isSignedUp", "isSignedUp()Z", 0),
                new MutablePropertyReference1Impl(UserPref.class, "authToken", "getAuthToken()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(UserPref.class, "verificationId", "getVerificationId()I", 0),
                new MutablePropertyReference1Impl(UserPref.class, "geoPermissionLastAskedMillis", "getGeoPermissionLastAskedMillis()J", 0),
                new MutablePropertyReference1Impl(UserPref.class, "deviceWidth", "getDeviceWidth()I", 0),
                new MutablePropertyReference1Impl(UserPref.class, "deviceHeight", "getDeviceHeight()I", 0),
                new MutablePropertyReference1Impl(UserPref.class, "geoPermissionPermaDenied", "getGeoPermissionPermaDenied()Z", 0),
                new MutablePropertyReference1Impl(UserPref.class, "mobileNumber", "getMobileNumber()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(UserPref.class, "hasCompletedProviderMigration", "getHasCompletedProviderMigration()Z", 0)};
        // Created after the descriptor array and before the first delegate, because every binding
        // call below needs both.
        INSTANCE = new UserPref();
        // Each block builds a delegate, binds it to INSTANCE with its descriptor, and then stores
        // it. The properties position given to provideDelegate must stay in step with the one
        // the accessors below read.
        AbstractPref<String> userIdPref = INSTANCE.nullableStringPref(null, null, false);
        userIdPref.provideDelegate(INSTANCE, properties[0]);
        userIdProperty = userIdPref;
        AbstractPref<String> playerAccountNumPref = INSTANCE.nullableStringPref(null, null, false);
        playerAccountNumPref.provideDelegate(INSTANCE, properties[1]);
        playerAccountNumProperty = playerAccountNumPref;
        AbstractPref<String> cmsplayerIdPref = INSTANCE.nullableStringPref(null, null, false);
        cmsplayerIdPref.provideDelegate(INSTANCE, properties[2]);
        cmsplayerIdProperty = cmsplayerIdPref;
        AbstractPref<String> firstNamePref = INSTANCE.nullableStringPref(null, null, false);
        firstNamePref.provideDelegate(INSTANCE, properties[3]);
        firstNameProperty = firstNamePref;
        AbstractPref<String> lastNamePref = INSTANCE.nullableStringPref(null, null, false);
        lastNamePref.provideDelegate(INSTANCE, properties[4]);
        lastNameProperty = lastNamePref;
        AbstractPref<Integer> totalPointsPref = INSTANCE.intPref(0, null, false);
        totalPointsPref.provideDelegate(INSTANCE, properties[5]);
        totalPointsProperty = totalPointsPref;
        AbstractPref<Float> currentPointBalancePref = INSTANCE.floatPref(0f, null, false);
        currentPointBalancePref.provideDelegate(INSTANCE, properties[6]);
        currentPointBalanceProperty = currentPointBalancePref;
        AbstractPref<Float> currentPointBalanceDollarsPref = INSTANCE.floatPref(0f, null, false);
        currentPointBalanceDollarsPref.provideDelegate(INSTANCE, properties[7]);
        currentPointBalanceDollarsProperty = currentPointBalanceDollarsPref;
        AbstractPref<Integer> pointsToQualifyPref = INSTANCE.intPref(0, null, false);
        pointsToQualifyPref.provideDelegate(INSTANCE, properties[8]);
        pointsToQualifyProperty = pointsToQualifyPref;
        AbstractPref<Integer> nextTierPointLevelPref = INSTANCE.intPref(0, null, false);
        nextTierPointLevelPref.provideDelegate(INSTANCE, properties[9]);
        nextTierPointLevelProperty = nextTierPointLevelPref;
        AbstractPref<Integer> tierLevelPref = INSTANCE.intPref(0, null, false);
        tierLevelPref.provideDelegate(INSTANCE, properties[10]);
        tierLevelProperty = tierLevelPref;
        AbstractPref<String> tierLevelTextPref = INSTANCE.nullableStringPref(null, null, false);
        tierLevelTextPref.provideDelegate(INSTANCE, properties[11]);
        tierLevelTextProperty = tierLevelTextPref;
        AbstractPref<Integer> nextTierLevelPref = INSTANCE.intPref(0, null, false);
        nextTierLevelPref.provideDelegate(INSTANCE, properties[12]);
        nextTierLevelProperty = nextTierLevelPref;
        AbstractPref<String> nextTierLevelTextPref = INSTANCE.nullableStringPref(null, null, false);
        nextTierLevelTextPref.provideDelegate(INSTANCE, properties[13]);
        nextTierLevelTextProperty = nextTierLevelTextPref;
        AbstractPref<String> digitalMemberCardPref = INSTANCE.nullableStringPref(null, null, false);
        digitalMemberCardPref.provideDelegate(INSTANCE, properties[14]);
        digitalMemberCardProperty = digitalMemberCardPref;
        AbstractPref<Long> timeLastUpdatedPref = INSTANCE.longPref(0L, null, false);
        timeLastUpdatedPref.provideDelegate(INSTANCE, properties[15]);
        timeLastUpdatedProperty = timeLastUpdatedPref;
        AbstractPref<Long> memberExpirationTimeMillisPref = INSTANCE.longPref(0L, null, false);
        memberExpirationTimeMillisPref.provideDelegate(INSTANCE, properties[16]);
        memberExpirationTimeMillisProperty = memberExpirationTimeMillisPref;
        AbstractPref<Long> memberSinceTimeMillisPref = INSTANCE.longPref(0L, null, false);
        memberSinceTimeMillisPref.provideDelegate(INSTANCE, properties[17]);
        memberSinceTimeMillisProperty = memberSinceTimeMillisPref;
        AbstractPref<String> memberS3ImageFileNamePref = INSTANCE.stringPref("", null, false);
        memberS3ImageFileNamePref.provideDelegate(INSTANCE, properties[18]);
        memberS3ImageFileNameProperty = memberS3ImageFileNamePref;
        AbstractPref<Boolean> didOptInBiometricsPref = INSTANCE.booleanPref(false, null, false);
        didOptInBiometricsPref.provideDelegate(INSTANCE, properties[19]);
        didOptInBiometricsProperty = didOptInBiometricsPref;
        AbstractPref<String> biometricsUserPinCodePref = INSTANCE.nullableStringPref(null, null, false);
        biometricsUserPinCodePref.provideDelegate(INSTANCE, properties[20]);
        biometricsUserPinCodeProperty = biometricsUserPinCodePref;
        AbstractPref<Boolean> isSignedUpPref = INSTANCE.booleanPref(false, null, false);
        isSignedUpPref.provideDelegate(INSTANCE, properties[21]);
        isSignedUpProperty = isSignedUpPref;
        AbstractPref<String> authTokenPref = INSTANCE.nullableStringPref(null, null, false);
        authTokenPref.provideDelegate(INSTANCE, properties[22]);
        authTokenProperty = authTokenPref;
        AbstractPref<Integer> verificationIdPref = INSTANCE.intPref(0, null, false);
        verificationIdPref.provideDelegate(INSTANCE, properties[23]);
        verificationIdProperty = verificationIdPref;
        // This is the only delegate in this class whose default (0L) was given explicitly.
        AbstractPref<Long> geoPermissionLastAskedMillisPref = INSTANCE.longPref(0L, null, false);
        geoPermissionLastAskedMillisPref.provideDelegate(INSTANCE, properties[24]);
        geoPermissionLastAskedMillisProperty = geoPermissionLastAskedMillisPref;
        AbstractPref<Integer> deviceWidthPref = INSTANCE.intPref(0, null, false);
        deviceWidthPref.provideDelegate(INSTANCE, properties[25]);
        deviceWidthProperty = deviceWidthPref;
        AbstractPref<Integer> deviceHeightPref = INSTANCE.intPref(0, null, false);
        deviceHeightPref.provideDelegate(INSTANCE, properties[26]);
        deviceHeightProperty = deviceHeightPref;
        AbstractPref<Boolean> geoPermissionPermaDeniedPref = INSTANCE.booleanPref(false, null, false);
        geoPermissionPermaDeniedPref.provideDelegate(INSTANCE, properties[27]);
        geoPermissionPermaDeniedProperty = geoPermissionPermaDeniedPref;
        AbstractPref<String> mobileNumberPref = INSTANCE.nullableStringPref(null, null, false);
        mobileNumberPref.provideDelegate(INSTANCE, properties[28]);
        mobileNumberProperty = mobileNumberPref;
        INSTANCE.booleanPref(false, null, false).provideDelegate(INSTANCE, properties[29]);
    }

    private UserPref() {
    }

    /**
     * Returns the delegate's result unchecked; no null test is made here.
     */
    public final String getBiometricsUserPinCode2() {
        KProperty<?> property = properties[20];
        // The descriptor at index 20 must be the one this delegate was bound with in the static
        // block.
        return (String) biometricsUserPinCodeProperty.getValue(this, property);
    }

    public final String getCmsplayerId() {
        KProperty<?> property = properties[2];
        return (String) cmsplayerIdProperty.getValue(this, property);
    }

    /**
     * Index 26 is deviceHeight; swapping it with 25 would exchange the height and width readings.
     */
    public final int getDeviceHeight2() {
        KProperty<?> property = properties[26];
        // Casting null to Number succeeds, but intValue() then throws NullPointerException if
        // nothing is held.
        return ((Number) deviceHeightProperty.getValue(this, property)).intValue();
    }

    /**
     * Index 25 is deviceWidth, which sits directly before deviceHeight in the array.
     */
    public final int getDeviceWidth2() {
        KProperty<?> property = properties[25];
        return ((Number) deviceWidthProperty.getValue(this, property)).intValue();
    }

    public final boolean getDidOptInBiometrics2() {
        KProperty<?> property = properties[19];
        // Unboxing the Boolean throws NullPointerException if the delegate returns null.
        return (Boolean) didOptInBiometricsProperty.getValue(this, property);
    }

    public final String getMobileNumber() {
        KProperty<?> property = properties[28];
        return mobileNumberProperty.getValue(this, property);
    }

    public final String getNextTierLevelText() {
        KProperty<?> property = properties[13];
        return (String) nextTierLevelTextProperty.getValue(this, property);
    }

    /**
     * Index 10 is tierLevel (I); index 12 is the separate nextTierLevel.
     */
    public final int getTierLevel() {
        KProperty<?> property = properties[10];
        return ((Number) tierLevelProperty.getValue(this, property)).intValue();
    }

    /**
     * Reads the String userId at index 0; GeoPref stores a long under the same property name in
     * its own class.
     */
    public final String getUserId2() {
        KProperty<?> property = properties[0];
        return (String) userIdProperty.getValue(this, property);
    }

    /**
     * The descriptor name here is isSignedUp()Z, without a get prefix, matching this method's
     * name apart from the 2 suffix its callers use.
     */
    public final boolean isSignedUp2() {
        KProperty<?> property = properties[21];
        // Unboxing the Boolean throws NullPointerException if the delegate returns null.
        return (Boolean) isSignedUpProperty.getValue(this, property);
    }

    /**
     * Writes through the delegate bound at index 14; the index must match the one used when
     * binding.
     */
    public final void setDigitalMemberCard(String value) {
        KProperty<?> property = properties[14];
        digitalMemberCardProperty.setValue(this, property, value);
    }

    public final void setMobileNumber(String value) {
        KProperty<?> property = properties[28];
        mobileNumberProperty.setValue(this, property, value);
    }

    /**
     * Shares index 13 with getNextTierLevelText, so both read and write the same property.
     */
    public final void setNextTierLevelText(String value) {
        KProperty<?> property = properties[13];
        nextTierLevelTextProperty.setValue(this, property, value);
    }

    /**
     * Index 11 is tierLevelText, which is distinct from the numeric tierLevel at index 10.
     */
    public final void setTierLevelText(String value) {
        KProperty<?> property = properties[11];
        tierLevelTextProperty.setValue(this, property, value);
    }

    /**
     * Shares index 0 with getUserId2; the value goes to the delegate unchanged.
     */
    public final void setUserId(String value) {
        KProperty<?> property = properties[0];
        userIdProperty.setValue(this, property, value);
    }

}
