/*
 * Robolectric tests of launch routing, phone sign-up, SMS verification and PIN entry, all driven
 * by pressing NumberKeyboard keys that are found by content description. One VenueServer serves
 * the whole class, and UserPref and VenueConfigPref are cleared before each test, so each test
 * starts as a new install. Steps that wait on the server use waitFor, which idles the main looper
 * and sleeps in real time, until the activity's inputType, its error text or its started intents
 * change. Next screens are built from the intents that earlier screens started, which chains the
 * sign-up flow through to MainActivity.
 */
package com.taldeno.venues.activities.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.davidmiguel.numberkeyboard.NumberKeyboard;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.taldeno.venues.DeviceClock;
import com.taldeno.venues.activities.MainActivity;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.preferences.VenueConfigPref;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.signup.SignUpStep;
import events.ConfigUpdatedEvent;
import venue.VenueServer;

/** The launch, sign-up and PIN jobs, driven through the screens against the stand-in venue server. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    @Rule
    public final DeviceClock deviceClock = new DeviceClock();

    private static VenueServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = VenueServer.start(0);
        System.setProperty("venue.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Clearing both preference stores before every test keeps one test's sign-up or config from
     * routing the next.
     */
    @Before
    public void clearPrefs() {
        UserPref.INSTANCE.clear();
        VenueConfigPref.INSTANCE.clear();
    }

    @Test
    public void launchRoutesToSignUpThenToPinOnceSignedUp() {
        // With cleared prefs the splash screen routes to phone sign-up; once isSignedUp is set it
        // routes to PIN entry instead.
        Intent next = launch();
        assertEquals(PhoneSignUpActivity.class.getName(), next.getComponent().getClassName());

        UserPref.isSignedUpProperty.h(UserPref.INSTANCE, UserPref.properties[21], true);
        next = launch();
        assertEquals(PinActivity.class.getName(), next.getComponent().getClassName());
        // The default of true means a missing extra fails this check.
        assertEquals(false, next.getBooleanExtra("101", true));
    }

    @Test
    public void uniqueMobileNumberGetsAnSms() {
        PhoneSignUpActivity activity = Robolectric.buildActivity(PhoneSignUpActivity.class).setup().get();
        // Right_aux removes one digit per press: 04120000 becomes 041200, shown as "0412 00".
        // Adding 0001 completes 0412000001, shown as "0412 000 001" in 4-3-3 groups.
        press(activity, "04120000");
        press(activity, "right_aux");
        press(activity, "right_aux");
        assertEquals("0412 00", activity.binding.etPhoneNumber.getText().toString());
        press(activity, "0001");
        assertEquals("0412 000 001", activity.binding.etPhoneNumber.getText().toString());
        // No button is pressed here, so the test expects the tenth digit alone to start the
        // lookup, which ends at the SMS code step for member 10001.
        waitFor(() -> activity.inputType == SignUpStep.SMS_CODE);
        assertEquals("10001", UserPref.INSTANCE.getUserId2());
        assertNotNull(server.lastSmsCode());
    }

    @Test
    public void unknownMobileNumberIsNotOnRecord() {
        PhoneSignUpActivity activity = Robolectric.buildActivity(PhoneSignUpActivity.class).setup().get();
        press(activity, "0499999999");
        // The screen must stay on the mobile number step and show the not-found message.
        waitFor(() -> activity.binding.tvErrorView.getText().toString().equals(activity.PHONE_NOT_FOUND_MESSAGE));
        assertEquals(SignUpStep.MOBILE_NUMBER, activity.inputType);
    }

    @Test
    public void sharedMobileNumberAsksForTheMembershipNumberThenSignsUp() {
        PhoneSignUpActivity activity = Robolectric.buildActivity(PhoneSignUpActivity.class).setup().get();
        press(activity, "0412000002");
        // This number leads to a membership number prompt rather than to an SMS.
        waitFor(() -> activity.inputType == SignUpStep.ACCOUNT_NUMBER);

        press(activity, "10057");
        // The verify button stays hidden at five digits (10057) and appears at six (100579).
        assertEquals(View.INVISIBLE, activity.binding.btnVerifyCmsPlayerId.getVisibility());
        press(activity, "9");
        assertEquals(View.VISIBLE, activity.binding.btnVerifyCmsPlayerId.getVisibility());
        activity.binding.btnVerifyCmsPlayerId.performClick();
        waitFor(() -> activity.inputType == SignUpStep.SMS_CODE);
        assertEquals("10003", UserPref.INSTANCE.getUserId2());

        // A new member without a photo creates a PIN and goes home.
        press(activity, server.lastSmsCode());
        // The PIN screen is built from the intent that the sign-up screen started after the
        // correct SMS code was entered.
        PinActivity pin = Robolectric.buildActivity(PinActivity.class, waitForStarted(activity)).setup().get();
        press(pin, "1234");
        Intent home = waitForStarted(pin);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(UserPref.INSTANCE.isSignedUp2());
        assertEquals("1234", UserPref.INSTANCE.getBiometricsUserPinCode2());
    }

    @Test
    public void wrongMembershipNumberIsAMismatch() {
        PhoneSignUpActivity activity = Robolectric.buildActivity(PhoneSignUpActivity.class).setup().get();
        press(activity, "0412000002");
        waitFor(() -> activity.inputType == SignUpStep.ACCOUNT_NUMBER);
        // A six-digit membership number that the server does not pair with this phone number, so
        // the screen stays on the account number step.
        press(activity, "100234");
        activity.binding.btnVerifyCmsPlayerId.performClick();
        waitFor(() -> activity.binding.tvErrorView.getText().toString().equals(activity.MEMBERSHIP_MISMATCH_MESSAGE));
        assertEquals(SignUpStep.ACCOUNT_NUMBER, activity.inputType);
    }

    @Test
    public void smsCodeFromTheConsentScreenOpensPinCreation() {
        PhoneSignUpActivity activity = signUpToSmsStep();
        // Imitates the SMS Retriever broadcast with a success status and a consent intent. Idling
        // the main looper delivers it, and the activity should then start the consent screen for
        // result with request code 1051.
        Intent retrieved = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, new Intent("consent"));
        activity.sendBroadcast(retrieved);
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult consentScreen = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1051, consentScreen.requestCode);
        // The consent screen stands in the list of started activities too; the next one is PIN creation.
        assertEquals("consent", shadowOf(activity).getNextStartedActivity().getAction());
        Intent sms = new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your club code is " + server.lastSmsCode());
        // Returns the consent screen's result with an SMS body that contains the issued code; the
        // activity must find the code in it and open PIN creation with "101" set to true.
        shadowOf(activity).receiveResult(consentScreen.intent, Activity.RESULT_OK, sms);
        Intent next = waitForStarted(activity);
        assertEquals(PinActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("101", false));
    }

    @Test
    public void wrongSmsCodeIsRejected() {
        PhoneSignUpActivity activity = signUpToSmsStep();
        // Picks a six-digit code that differs from the issued one: normally 000000, or 111111 if
        // the server issued 000000.
        String wrong = server.lastSmsCode().equals("000000") ? "111111" : "000000";
        press(activity, wrong);
        waitFor(() -> activity.binding.tvErrorView.getText().toString().equals(activity.WRONG_SMS_CODE_MESSAGE));
    }

    @Test
    public void returningMemberLogsInAndWrongPinIsReset() {
        UserPref.INSTANCE.setUserId("10001");
        PinActivity pin = Robolectric.buildActivity(PinActivity.class,
                new Intent().putExtra("101", false)).setup().get();
        // A wrong PIN must show the toast and empty the entered pin, so that the next four presses
        // form a fresh attempt.
        press(pin, "9999");
        waitFor(() -> "Incorrect PIN , Please try again".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", pin.pin);

        press(pin, "1234");
        Intent home = waitForStarted(pin);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void biometricKeyAsksToOptInOnlyWithASavedPin() {
        VenueConfigPref.enableBiometricsProperty.h(VenueConfigPref.INSTANCE, VenueConfigPref.properties[6], true);
        PinActivity pin = Robolectric.buildActivity(PinActivity.class).setup().get();
        // Left_aux is the biometric key. Without a saved PIN it only shows a toast; once a PIN is
        // stored, it opens the opt-in dialog.
        press(pin, "left_aux");
        assertEquals("Need to login once first to have the PIN Saved", ShadowToast.getTextOfLatestToast());

        UserPref.biometricsUserPinCodeProperty.h(UserPref.INSTANCE, UserPref.properties[20], "1234");
        press(pin, "left_aux");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void bannerTextsFollowTheConfig() {
        PhoneSignUpActivity activity = Robolectric.buildActivity(PhoneSignUpActivity.class).setup().get();
        // The config changes after setup; posting ConfigUpdatedEvent and idling the main looper
        // must update the header that is already shown.
        VenueConfigPref.middleBannerHeaderProperty.h(VenueConfigPref.INSTANCE, VenueConfigPref.properties[10], "No connection");
        EventBus.getDefault().post(new ConfigUpdatedEvent());
        ShadowLooper.idleMainLooper();
        assertEquals("No connection", activity.binding.networkConfigHeader.getText().toString());
    }

    /**
     * Returns the first intent the splash screen starts, whichever screen it routes to.
     */
    private static Intent launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return waitForStarted(splash);
    }

    private static PhoneSignUpActivity signUpToSmsStep() {
        PhoneSignUpActivity activity = Robolectric.buildActivity(PhoneSignUpActivity.class).setup().get();
        press(activity, "0412000001");
        waitFor(() -> activity.inputType == SignUpStep.SMS_CODE);
        return activity;
    }

    /** Presses keypad keys: digits, or one of the aux keys by name. */
    private static void press(Activity activity, String keys) {
        NumberKeyboard keyboard = activity.findViewById(com.taldeno.venues.caloundra.R.id.numberKeyboard);
        // A name ending in _aux is pressed as one key; anything else is split into single
        // characters, so "1234" presses four digit keys in order.
        String[] names = keys.endsWith("_aux") ? new String[]{keys} : keys.split("");
        for (String name : names) {
            findKey(keyboard, name).performClick();
        }
    }

    private static View findKey(ViewGroup group, String name) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Searches depth first. String.valueOf turns a missing description into "null", so
            // views without one never match a key name.
            if (name.contentEquals(String.valueOf(child.getContentDescription()))) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = findKey((ViewGroup) child, name);
                if (found != null) {
                    return found;
                }
            }
        }
        // A key that is not found gives null here, so press fails with a NullPointerException.
        return null;
    }

    private static Intent waitForStarted(Activity activity) {
        // The one-element array lets the lambda keep the intent it consumed from the queue.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void waitFor(BooleanSupplier condition) {
        // The looper is idled before each check, so work that is already posted is seen without a
        // sleep. The loop allows up to 200 rounds 50 ms apart, roughly 10 seconds.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
