/*
 * Keeps thirty named, typed properties on one singleton, INSTANCE. The static block first builds a
 * j_2 description for each property, made of its name and a JVM getter descriptor. It then creates
 * one delegate per property, either from a b_2 factory or from the c3.b_2 constructor, and calls
 * that delegate's e with INSTANCE and the description. Accessors pass the same description back,
 * read with d or write with h, and cast or unbox the result to the type the descriptor names.
 * Array indexes hold this together: delegatedProperties[n] must stay the entry that the nth
 * delegate was bound to and that its accessors pass.
 */
package com.taldeno.venues.preferences;

import b3.b_2;

import c3.c_2;
import c3.e_2;

import nb.j_2;

import sb.d_2;

public final class UserPref extends b_2 {
    /**
     * Holds thirty descriptions in a fixed order, and every index used below (0 to 29) is a
     * position in this array. Inserting, removing or reordering an entry shifts every binding and
     * accessor that uses a later index.
     */
    public static final d_2[] delegatedProperties;
    /**
     * Holds the only UserPref built in this code. It is the owner passed to every e call, and the
     * accessors are instance methods that pass this, so callers reach the stored values through
     * this object.
     */
    public static final UserPref INSTANCE;
    /**
     * One field per property from userId through mobileNumber, with the field type following the
     * descriptor: e_2 for String entries, c_2 for int, c3.d_2 for long, and c3.b_2 for the boolean
     * and float entries and for memberS3ImageFileName.
     */
    public static final e_2 userIdDelegate;
    public static final e_2 playerAccountNumDelegate;
    public static final e_2 cmsplayerIdDelegate;
    public static final e_2 firstNameDelegate;
    public static final e_2 lastNameDelegate;
    public static final c_2 totalPointsDelegate;
    public static final c3.b_2 currentPointBalanceDelegate;
    public static final c3.b_2 currentPointBalanceDollarsDelegate;
    public static final c_2 pointsToQualifyDelegate;
    public static final c_2 nextTierPointLevelDelegate;
    public static final c_2 tierLevelDelegate;
    public static final e_2 tierLevelTextDelegate;
    public static final c_2 nextTierLevelDelegate;
    public static final e_2 nextTierLevelTextDelegate;
    public static final e_2 digitalMemberCardDelegate;
    public static final c3.d_2 timeLastUpdatedDelegate;
    public static final c3.d_2 memberExpirationTimeMillisDelegate;
    public static final c3.d_2 memberSinceTimeMillisDelegate;
    /**
     * Declared as c3.b_2 and built with argument 2, although its descriptor at index 18 returns
     * String, whereas the other String entries are e_2.
     */
    public static final c3.b_2 memberS3ImageFileNameDelegate;
    public static final c3.b_2 didOptInBiometricsDelegate;
    public static final e_2 biometricsUserPinCodeDelegate;
    public static final c3.b_2 isSignedUpDelegate;
    public static final e_2 authTokenDelegate;
    public static final c_2 verificationIdDelegate;
    public static final c3.d_2 geoPermissionLastAskedMillisDelegate;
    public static final c_2 deviceWidthDelegate;
    public static final c_2 deviceHeightDelegate;
    public static final c3.b_2 geoPermissionPermaDeniedDelegate;
    public static final e_2 mobileNumberDelegate;

    static {
        j_2 userIdProperty = new j_2(UserPref.class, "userId", "getUserId()Ljava/lang/String;");
        delegatedProperties = new d_2[]{userIdProperty,
                new j_2(UserPref.class, "playerAccountNum", "getPlayerAccountNum()Ljava/lang/String;"),
                new j_2(UserPref.class, "cmsplayerId", "getCmsplayerId()Ljava/lang/String;"),
                new j_2(UserPref.class, "firstName", "getFirstName()Ljava/lang/String;"),
                new j_2(UserPref.class, "lastName", "getLastName()Ljava/lang/String;"),
                new j_2(UserPref.class, "totalPoints", "getTotalPoints()I"),
                new j_2(UserPref.class, "currentPointBalance", "getCurrentPointBalance()F"),
                new j_2(UserPref.class, "currentPointBalanceDollars", "getCurrentPointBalanceDollars()F"),
                new j_2(UserPref.class, "pointsToQualify", "getPointsToQualify()I"),
                new j_2(UserPref.class, "nextTierPointLevel", "getNextTierPointLevel()I"),
                new j_2(UserPref.class, "tierLevel", "getTierLevel()I"),
                new j_2(UserPref.class, "tierLevelText", "getTierLevelText()Ljava/lang/String;"),
                new j_2(UserPref.class, "nextTierLevel", "getNextTierLevel()I"),
                new j_2(UserPref.class, "nextTierLevelText", "getNextTierLevelText()Ljava/lang/String;"),
                new j_2(UserPref.class, "digitalMemberCard", "getDigitalMemberCard()Ljava/lang/String;"),
                new j_2(UserPref.class, "timeLastUpdated", "getTimeLastUpdated()J"),
                new j_2(UserPref.class, "memberExpirationTimeMillis", "getMemberExpirationTimeMillis()J"),
                new j_2(UserPref.class, "memberSinceTimeMillis", "getMemberSinceTimeMillis()J"),
                new j_2(UserPref.class, "memberS3ImageFileName", "getMemberS3ImageFileName()Ljava/lang/String;"),
                new j_2(UserPref.class, "didOptInBiometrics", "getDidOptInBiometrics()Z"),
                new j_2(UserPref.class, "biometricsUserPinCode", "getBiometricsUserPinCode()Ljava/lang/String;"),
                new j_2(UserPref.class, "isSignedUp", "isSignedUp()Z"),
                new j_2(UserPref.class, "authToken", "getAuthToken()Ljava/lang/String;"),
                new j_2(UserPref.class, "verificationId", "getVerificationId()I"),
                new j_2(UserPref.class, "geoPermissionLastAskedMillis", "getGeoPermissionLastAskedMillis()J"),
                new j_2(UserPref.class, "deviceWidth", "getDeviceWidth()I"),
                new j_2(UserPref.class, "deviceHeight", "getDeviceHeight()I"),
                new j_2(UserPref.class, "geoPermissionPermaDenied", "getGeoPermissionPermaDenied()Z"),
                new j_2(UserPref.class, "mobileNumber", "getMobileNumber()Ljava/lang/String;"),
                new j_2(UserPref.class, "hasCompletedProviderMigration", "getHasCompletedProviderMigration()Z")};
        // INSTANCE is created after the array and before any delegate, because every e call below
        // takes both of them.
        INSTANCE = new UserPref();
        // String entries come from b_2.f, called with null as the second argument and 7 as the
        // third. Each result is bound with e to its description before it is stored, so the public
        // field never holds an unbound delegate.
        e_2 userIdPref = b_2.f(INSTANCE, null, 7);
        userIdPref.e(INSTANCE, delegatedProperties[0]);
        userIdDelegate = userIdPref;
        e_2 playerAccountNumPref = b_2.f(INSTANCE, null, 7);
        playerAccountNumPref.e(INSTANCE, delegatedProperties[1]);
        playerAccountNumDelegate = playerAccountNumPref;
        e_2 cmsplayerIdPref = b_2.f(INSTANCE, null, 7);
        cmsplayerIdPref.e(INSTANCE, delegatedProperties[2]);
        cmsplayerIdDelegate = cmsplayerIdPref;
        e_2 firstNamePref = b_2.f(INSTANCE, null, 7);
        firstNamePref.e(INSTANCE, delegatedProperties[3]);
        firstNameDelegate = firstNamePref;
        e_2 lastNamePref = b_2.f(INSTANCE, null, 7);
        lastNamePref.e(INSTANCE, delegatedProperties[4]);
        lastNameDelegate = lastNamePref;
        // int entries come from b_2.d(INSTANCE, 7), which takes no value argument, unlike the f
        // and e factories.
        c_2 totalPointsPref = b_2.d(INSTANCE, 7);
        totalPointsPref.e(INSTANCE, delegatedProperties[5]);
        totalPointsDelegate = totalPointsPref;
        // Both float entries, at indexes 6 and 7, use the c3.b_2 constructor with 1, the boolean
        // entries pass 0 and memberS3ImageFileName passes 2.
        c3.b_2 currentPointBalancePref = new c3.b_2(1);
        currentPointBalancePref.e(INSTANCE, delegatedProperties[6]);
        currentPointBalanceDelegate = currentPointBalancePref;
        c3.b_2 currentPointBalanceDollarsPref = new c3.b_2(1);
        currentPointBalanceDollarsPref.e(INSTANCE, delegatedProperties[7]);
        currentPointBalanceDollarsDelegate = currentPointBalanceDollarsPref;
        c_2 pointsToQualifyPref = b_2.d(INSTANCE, 7);
        pointsToQualifyPref.e(INSTANCE, delegatedProperties[8]);
        pointsToQualifyDelegate = pointsToQualifyPref;
        c_2 nextTierPointLevelPref = b_2.d(INSTANCE, 7);
        nextTierPointLevelPref.e(INSTANCE, delegatedProperties[9]);
        nextTierPointLevelDelegate = nextTierPointLevelPref;
        c_2 tierLevelPref = b_2.d(INSTANCE, 7);
        tierLevelPref.e(INSTANCE, delegatedProperties[10]);
        tierLevelDelegate = tierLevelPref;
        e_2 tierLevelTextPref = b_2.f(INSTANCE, null, 7);
        tierLevelTextPref.e(INSTANCE, delegatedProperties[11]);
        tierLevelTextDelegate = tierLevelTextPref;
        c_2 nextTierLevelPref = b_2.d(INSTANCE, 7);
        nextTierLevelPref.e(INSTANCE, delegatedProperties[12]);
        nextTierLevelDelegate = nextTierLevelPref;
        e_2 nextTierLevelTextPref = b_2.f(INSTANCE, null, 7);
        nextTierLevelTextPref.e(INSTANCE, delegatedProperties[13]);
        nextTierLevelTextDelegate = nextTierLevelTextPref;
        e_2 digitalMemberCardPref = b_2.f(INSTANCE, null, 7);
        digitalMemberCardPref.e(INSTANCE, delegatedProperties[14]);
        digitalMemberCardDelegate = digitalMemberCardPref;
        // long entries come from b_2.e, called with 0L and 7.
        c3.d_2 timeLastUpdatedPref = b_2.e(INSTANCE, 0L, 7);
        timeLastUpdatedPref.e(INSTANCE, delegatedProperties[15]);
        timeLastUpdatedDelegate = timeLastUpdatedPref;
        c3.d_2 memberExpirationTimeMillisPref = b_2.e(INSTANCE, 0L, 7);
        memberExpirationTimeMillisPref.e(INSTANCE, delegatedProperties[16]);
        memberExpirationTimeMillisDelegate = memberExpirationTimeMillisPref;
        c3.d_2 memberSinceTimeMillisPref = b_2.e(INSTANCE, 0L, 7);
        memberSinceTimeMillisPref.e(INSTANCE, delegatedProperties[17]);
        memberSinceTimeMillisDelegate = memberSinceTimeMillisPref;
        c3.b_2 memberS3ImageFileNamePref = new c3.b_2(2);
        memberS3ImageFileNamePref.e(INSTANCE, delegatedProperties[18]);
        memberS3ImageFileNameDelegate = memberS3ImageFileNamePref;
        c3.b_2 didOptInBiometricsPref = new c3.b_2(0);
        didOptInBiometricsPref.e(INSTANCE, delegatedProperties[19]);
        didOptInBiometricsDelegate = didOptInBiometricsPref;
        e_2 biometricsUserPinCodePref = b_2.f(INSTANCE, null, 7);
        biometricsUserPinCodePref.e(INSTANCE, delegatedProperties[20]);
        biometricsUserPinCodeDelegate = biometricsUserPinCodePref;
        c3.b_2 isSignedUpPref = new c3.b_2(0);
        isSignedUpPref.e(INSTANCE, delegatedProperties[21]);
        isSignedUpDelegate = isSignedUpPref;
        e_2 authTokenPref = b_2.f(INSTANCE, null, 7);
        authTokenPref.e(INSTANCE, delegatedProperties[22]);
        authTokenDelegate = authTokenPref;
        c_2 verificationIdPref = b_2.d(INSTANCE, 7);
        verificationIdPref.e(INSTANCE, delegatedProperties[23]);
        verificationIdDelegate = verificationIdPref;
        // Passes 6 as the last argument, where every other factory call in this class passes 7.
        c3.d_2 geoPermissionLastAskedMillisPref = b_2.e(INSTANCE, 0L, 6);
        geoPermissionLastAskedMillisPref.e(INSTANCE, delegatedProperties[24]);
        geoPermissionLastAskedMillisDelegate = geoPermissionLastAskedMillisPref;
        c_2 deviceWidthPref = b_2.d(INSTANCE, 7);
        deviceWidthPref.e(INSTANCE, delegatedProperties[25]);
        deviceWidthDelegate = deviceWidthPref;
        c_2 deviceHeightPref = b_2.d(INSTANCE, 7);
        deviceHeightPref.e(INSTANCE, delegatedProperties[26]);
        deviceHeightDelegate = deviceHeightPref;
        c3.b_2 geoPermissionPermaDeniedPref = new c3.b_2(0);
        geoPermissionPermaDeniedPref.e(INSTANCE, delegatedProperties[27]);
        geoPermissionPermaDeniedDelegate = geoPermissionPermaDeniedPref;
        e_2 mobileNumberPref = b_2.f(INSTANCE, null, 7);
        mobileNumberPref.e(INSTANCE, delegatedProperties[28]);
        mobileNumberDelegate = mobileNumberPref;
        // Index 29, hasCompletedProviderMigration, gets a c3.b_2(0) bound with e like the other
        // boolean entries. That object is kept in no field, so no accessor in this class reaches
        // it.
        new c3.b_2(0).e(INSTANCE, delegatedProperties[29]);
    }

    // The names the callers read: each the same object as the delegate above.
    public static final d_2[] properties = delegatedProperties;
    /**
     * These initializers run after the static block, in textual order, so each one reads a
     * delegate the block has already assigned. Moving them above the block would read blank finals
     * before they are assigned, which the compiler rejects.
     */
    public static final e_2 userIdProperty = userIdDelegate;
    public static final e_2 playerAccountNumProperty = playerAccountNumDelegate;
    public static final e_2 cmsplayerIdProperty = cmsplayerIdDelegate;
    public static final e_2 firstNameProperty = firstNameDelegate;
    public static final e_2 lastNameProperty = lastNameDelegate;
    public static final c_2 totalPointsProperty = totalPointsDelegate;
    public static final c3.b_2 currentPointBalanceProperty = currentPointBalanceDelegate;
    public static final c3.b_2 currentPointBalanceDollarsProperty = currentPointBalanceDollarsDelegate;
    public static final c_2 pointsToQualifyProperty = pointsToQualifyDelegate;
    public static final c_2 nextTierPointLevelProperty = nextTierPointLevelDelegate;
    public static final c_2 tierLevelProperty = tierLevelDelegate;
    public static final e_2 tierLevelTextProperty = tierLevelTextDelegate;
    public static final c_2 nextTierLevelProperty = nextTierLevelDelegate;
    public static final e_2 nextTierLevelTextProperty = nextTierLevelTextDelegate;
    public static final e_2 digitalMemberCardProperty = digitalMemberCardDelegate;
    public static final c3.d_2 timeLastUpdatedProperty = timeLastUpdatedDelegate;
    public static final c3.d_2 memberExpirationTimeMillisProperty = memberExpirationTimeMillisDelegate;
    public static final c3.d_2 memberSinceTimeMillisProperty = memberSinceTimeMillisDelegate;
    public static final c3.b_2 memberS3ImageFileNameProperty = memberS3ImageFileNameDelegate;
    public static final c3.b_2 didOptInBiometricsProperty = didOptInBiometricsDelegate;
    public static final e_2 biometricsUserPinCodeProperty = biometricsUserPinCodeDelegate;
    public static final c3.b_2 isSignedUpProperty = isSignedUpDelegate;
    public static final e_2 authTokenProperty = authTokenDelegate;
    public static final c_2 verificationIdProperty = verificationIdDelegate;
    public static final c3.d_2 geoPermissionLastAskedMillisProperty = geoPermissionLastAskedMillisDelegate;
    public static final c_2 deviceWidthProperty = deviceWidthDelegate;
    public static final c_2 deviceHeightProperty = deviceHeightDelegate;
    public static final c3.b_2 geoPermissionPermaDeniedProperty = geoPermissionPermaDeniedDelegate;
    public static final e_2 mobileNumberProperty = mobileNumberDelegate;

    /**
     * Being private, the constructor leaves the static block as the only place in this code that
     * builds a UserPref, so INSTANCE is the object every binding names.
     */
    private UserPref() {
    }

    /**
     * Reads index 20 through d and casts it to String. A null result is returned as null, and a
     * result of any other type throws ClassCastException.
     */
    public final String getBiometricsUserPinCode2() {
        d_2 property = delegatedProperties[20];
        return (String) biometricsUserPinCodeDelegate.d(this, property);
    }

    /**
     * Reads index 2 with the same String cast, so a null from d comes back as null.
     */
    public final String getCmsplayerId() {
        d_2 property = delegatedProperties[2];
        return (String) cmsplayerIdDelegate.d(this, property);
    }

    /**
     * Unboxes through Number.intValue, so any numeric type works and narrows to int: a Long of
     * 4294967297 would give 1. A null from d throws NullPointerException.
     */
    public final int getDeviceHeight2() {
        d_2 property = delegatedProperties[26];
        return ((Number) deviceHeightDelegate.d(this, property)).intValue();
    }

    /**
     * Reads index 25 the same way getDeviceHeight2 reads index 26, with the same narrowing and the
     * same behavior on null.
     */
    public final int getDeviceWidth2() {
        d_2 property = delegatedProperties[25];
        return ((Number) deviceWidthDelegate.d(this, property)).intValue();
    }

    /**
     * The Boolean cast is unboxed to boolean on return, so a null from d throws
     * NullPointerException instead of giving false.
     */
    public final boolean getDidOptInBiometrics2() {
        d_2 property = delegatedProperties[19];
        return (Boolean) didOptInBiometricsDelegate.d(this, property);
    }

    /**
     * Passes delegatedProperties[28] directly rather than through a local variable, with the same
     * String cast as the other String getters.
     */
    public final String getMobileNumber() {
        return (String) mobileNumberDelegate.d(this, delegatedProperties[28]);
    }

    /**
     * Writes through h using the same index 28 that getMobileNumber reads, so a value set here is
     * what that getter asks d for. The value is passed on unchanged, including null.
     */
    public final void setMobileNumber(String value) {
        mobileNumberDelegate.h(this, delegatedProperties[28], value);
    }

    /**
     * Reads index 13, the entry setNextTierLevelText writes.
     */
    public final String getNextTierLevelText() {
        d_2 property = delegatedProperties[13];
        return (String) nextTierLevelTextDelegate.d(this, property);
    }

    /**
     * Reads the int entry at index 10 with Number.intValue, as getDeviceHeight2 does.
     * tierLevelText at index 11 is a separate String entry.
     */
    public final int getTierLevel() {
        d_2 property = delegatedProperties[10];
        return ((Number) tierLevelDelegate.d(this, property)).intValue();
    }

    /**
     * Reads index 0, the entry setUserId writes, with a String cast.
     */
    public final String getUserId2() {
        d_2 property = delegatedProperties[0];
        return (String) userIdDelegate.d(this, property);
    }

    /**
     * Reads index 21 and unboxes it like getDidOptInBiometrics2, so a null from d throws
     * NullPointerException.
     */
    public final boolean isSignedUp2() {
        d_2 property = delegatedProperties[21];
        return (Boolean) isSignedUpDelegate.d(this, property);
    }

    /**
     * Writes index 14. This class has no getter for digitalMemberCard, so reading it back goes
     * through digitalMemberCardDelegate or digitalMemberCardProperty.
     */
    public final void setDigitalMemberCard(String value) {
        d_2 property = delegatedProperties[14];
        digitalMemberCardDelegate.h(this, property, value);
    }

    /**
     * Forwards the value to h for index 13 without checks, so null is passed on as is.
     */
    public final void setNextTierLevelText(String value) {
        d_2 property = delegatedProperties[13];
        nextTierLevelTextDelegate.h(this, property, value);
    }

    /**
     * Writes the String entry at index 11. No getter here reads it, and getTierLevel reads the
     * separate int entry at index 10.
     */
    public final void setTierLevelText(String value) {
        d_2 property = delegatedProperties[11];
        tierLevelTextDelegate.h(this, property, value);
    }

    /**
     * Writes index 0 through h, and getUserId2 reads the same index back.
     */
    public final void setUserId(String value) {
        d_2 property = delegatedProperties[0];
        userIdDelegate.h(this, property, value);
    }

}
