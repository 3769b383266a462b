/*
 * Handles the server reply to a PIN step by copying the returned user profile into UserPref and
 * moving PinActivity forward. The constructor that is used fixes kind and the Response type that
 * invoke expects. (binding, activity, phone) gives kind 0 for a CompleteSmsSignUpResponse, and
 * (activity, binding, phone) gives kind 1 for a LoginResponse. Both paths write every profile
 * field inside one bulk edit, commit it, report the sign-in and continue. A rejected reply is
 * shown through the error view or a toast instead. Exceptions raised inside reach the caller
 * unchecked through sneakyThrow.
 */
package app.signup;

import android.os.Build;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.pin.PinBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.taldeno.venues.activities.signup.PinActivity;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.preferences.VenueConfigPref;
import com.taldeno.venues.rest.model.User;
import com.taldeno.venues.rest.response.CompleteSmsSignUpResponse;
import com.taldeno.venues.rest.response.LoginResponse;

import retrofit2.Response;

public final class PinVerifyHandler extends Lambda implements Function1 {
    /**
     * Set to 0 or 1 by the constructor. invoke treats 1 as a login reply and anything else as an
     * SMS sign-up reply.
     */
    public final int kind;

    /**
     * Kind 0 constructor. Only the argument order tells it apart from the kind 1 constructor
     * below.
     */
    public PinVerifyHandler(PinBinding binding, PinActivity pinActivity, String phoneNumber) {
        super(1);
        this.kind = 0;
        this.views = binding;
        this.activity = pinActivity;
        this.phoneNumber = phoneNumber;
    }

    public final PinBinding views;
    public final PinActivity activity;
    /**
     * On success, both kinds store this under the biometrics PIN-code property.
     */
    public final String phoneNumber;

    /**
     * Kind 1 constructor, used for LoginResponse replies; it takes the activity first.
     */
    public PinVerifyHandler(PinActivity activity, PinBinding views, String phoneNumber) {
        super(1);
        kind = 1;
        this.activity = activity;
        this.views = views;
        this.phoneNumber = phoneNumber;
    }

    /**
     * The whole body sits in a catch-all. Checked exceptions from the bulk-edit rethrows, or from
     * the missing-user throw, therefore leave through sneakyThrow without a throws clause, and
     * callers see them as unchecked.
     */
    @Override
    public Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 1 : {
                    PinBinding binding = this.views;
                    Response<LoginResponse> it = (Response<LoginResponse>) obj;
                    // Any status other than 200, including other 2xx codes such as 204, counts as
                    // a wrong PIN. A long toast is shown and PIN entry is reset, while the loading
                    // view is left as it is.
                    if (it.code() != 200) {
                        Toast.makeText(this.activity.getApplicationContext(), "Incorrect PIN , Please try again", 1).show();
                        this.activity.resetPinEntry();
                    } else {
                        LoginResponse loginResponse = it.body();
                        // A 200 with no body fails here with a NullPointerException, which is
                        // rethrown to the caller.
                        Intrinsics.checkNotNull(loginResponse);
                        // A 200 is always successful, so this branch runs when the body carries no
                        // user. Visibility 8 hides the loading view and 0 shows the error view,
                        // alongside the toast.
                        if (!it.isSuccessful() ||
                                loginResponse.getUser() == null) {
                            binding.loadingView.setVisibility(8);
                            this.views.errorView.setVisibility(0);
                            Toast.makeText(this.activity.getApplicationContext(), "Incorrect PIN , Please try again", 1).show();
                            this.activity.resetPinEntry();
                        } else {
                            System.out.println("LoginDebug: userId: " + (loginResponse.getUser() != null ? loginResponse.getUser().getUserId() : null));
                            User user = loginResponse.getUser();
                            Intrinsics.checkNotNull(user);
                            // If any checkNotNull below throws because the server left a required
                            // field null, cancelBulkEdit runs and the exception is rethrown.
                            // Commit, sign-in and navigation are then skipped.
                            UserPref.INSTANCE.beginBulkEdit();
                            try {
                                UserPref.isSignedUpProperty.setValue(UserPref.INSTANCE, UserPref.properties[21], Boolean.TRUE);
                                UserPref.biometricsUserPinCodeProperty.setValue(UserPref.INSTANCE, UserPref.properties[20], this.phoneNumber);

                                LoginResponse body = it.body();
                                Intrinsics.checkNotNull(body);
                                // The login reply names the token getToken, whereas the sign-up
                                // reply uses getAuthToken.
                                String token = body.getToken();
                                Intrinsics.checkNotNull(token);
                                UserPref.authTokenProperty.setValue(UserPref.INSTANCE, UserPref.properties[22], token);
                                String text = user.getUserId();
                                Intrinsics.checkNotNull(text);
                                UserPref.INSTANCE.setUserId(text);

                                text = user.getPlayerAccountNum();
                                Intrinsics.checkNotNull(text);
                                UserPref.playerAccountNumProperty.setValue(UserPref.INSTANCE, UserPref.properties[1], text);
                                text = user.getDigitalMemberCard();
                                Intrinsics.checkNotNull(text);
                                UserPref.INSTANCE.setDigitalMemberCard(text);
                                text = user.getCmsplayerId();
                                Intrinsics.checkNotNull(text);
                                UserPref.cmsplayerIdProperty.setValue(UserPref.INSTANCE, UserPref.properties[2], text);
                                text = user.getFirstName();
                                Intrinsics.checkNotNull(text);
                                UserPref.firstNameProperty.setValue(UserPref.INSTANCE, UserPref.properties[3], text);
                                text = user.getLastName();
                                Intrinsics.checkNotNull(text);
                                UserPref.lastNameProperty.setValue(UserPref.INSTANCE, UserPref.properties[4], text);
                                Integer number = user.getTotalPoints();
                                Intrinsics.checkNotNull(number);
                                UserPref.totalPointsProperty.setValue(UserPref.INSTANCE, UserPref.properties[5], number);
                                number = user.getPointsToQualify();
                                Intrinsics.checkNotNull(number);
                                UserPref.pointsToQualifyProperty.setValue(UserPref.INSTANCE, UserPref.properties[8], number);
                                number = user.getNextTierPointLevel();
                                Intrinsics.checkNotNull(number);
                                UserPref.nextTierPointLevelProperty.setValue(UserPref.INSTANCE, UserPref.properties[9], number);
                                number = user.getTierLevel();
                                Intrinsics.checkNotNull(number);
                                UserPref.tierLevelProperty.setValue(UserPref.INSTANCE, UserPref.properties[10], number);
                                text = user.getTierLevelText();
                                Intrinsics.checkNotNull(text);
                                UserPref.INSTANCE.setTierLevelText(text);
                                number = user.getNextTierLevel();
                                Intrinsics.checkNotNull(number);
                                UserPref.nextTierLevelProperty.setValue(UserPref.INSTANCE, UserPref.properties[12], number);
                                text = user.getNextTierLevelText();
                                Intrinsics.checkNotNull(text);
                                UserPref.INSTANCE.setNextTierLevelText(text);
                                Double amount = user.getCurrentPointBalance();
                                Intrinsics.checkNotNull(amount);
                                // Point balances arrive as Double and are narrowed to float, so
                                // large values lose precision; for example, 12345678.9 is stored
                                // as 12345679.0.
                                UserPref.currentPointBalanceProperty.setValue(UserPref.INSTANCE, UserPref.properties[6], (float) (double) amount);
                                amount = user.getCurrentPointBalanceDollars();
                                Intrinsics.checkNotNull(amount);
                                UserPref.currentPointBalanceDollarsProperty.setValue(UserPref.INSTANCE, UserPref.properties[7], (float) (double) amount);
                                Long timestamp = user.getTimeLastUpdated();
                                Intrinsics.checkNotNull(timestamp);
                                UserPref.timeLastUpdatedProperty.setValue(UserPref.INSTANCE, UserPref.properties[15], timestamp);
                                // The image file name is the only profile field written without a
                                // null check, so null can be stored.
                                text = user.getMemberS3ImageFileName();
                                UserPref.memberS3ImageFileNameProperty.setValue(UserPref.INSTANCE, UserPref.properties[18], text);

                                // A missing expiration or member-since time is stored as 0 instead
                                // of failing the edit. For example, a null expiration and a
                                // member-since of 1000 store 0 and 1000.
                                long memberSince = 0L;
                                long expiration;
                                if (user.getMemberExpirationTimeMillis() == null) {
                                    expiration = 0L;
                                } else {
                                    Long value = user.getMemberExpirationTimeMillis();
                                    Intrinsics.checkNotNull(value);
                                    expiration = value;
                                }
                                UserPref.memberExpirationTimeMillisProperty.setValue(UserPref.INSTANCE, UserPref.properties[16], expiration);
                                if (user.getMemberSinceTimeMillis() != null) {
                                    Long value = user.getMemberSinceTimeMillis();
                                    Intrinsics.checkNotNull(value);
                                    memberSince = value;
                                }
                                UserPref.memberSinceTimeMillisProperty.setValue(UserPref.INSTANCE, UserPref.properties[17], memberSince);
                            } catch (Exception e) {
                                UserPref.INSTANCE.cancelBulkEdit();
                                throw e;
                            }
                            // Reached only once every field above has been set without an
                            // exception.
                            UserPref.INSTANCE.commitBulkEdit();
                            if (it.code() == 200) {
                                this.views.loadingView.setVisibility(8);
                                // Sign-in is reported and the app continued only after the
                                // preferences are committed.
                                PinActivity.onSignedIn(this.activity);
                                this.activity.continueToApp();
                            } else {
                                this.activity.resetPinEntry();
                                Toast.makeText(this.activity.getApplicationContext(), "Incorrect PIN Code, Please try again", 1).show();
                            }
                        }
                    }
                    // Returns Unit, as a Kotlin Function1 that produces no value.
                    return Unit.INSTANCE;
                }
                default: {
                    PinBinding binding = this.views;
                    // Kind 0 path, which reads a CompleteSmsSignUpResponse.
                    Response<CompleteSmsSignUpResponse> response = (Response<CompleteSmsSignUpResponse>) obj;
                    // A non-200 status hides the loading view, shows the error view and resets PIN
                    // entry, with no toast.
                    if (response.code() != 200) {
                        binding.loadingView.setVisibility(8);
                        binding.errorView.setVisibility(0);
                        this.activity.resetPinEntry();
                    } else {
                        CompleteSmsSignUpResponse signUpResponse = response.body();
                        Intrinsics.checkNotNull(signUpResponse);
                        // A 200 without a user updates the views and then throws a plain
                        // Exception, which leaves through sneakyThrow. PIN entry is not reset on
                        // this path.
                        if (!response.isSuccessful() || signUpResponse.getUser() == null) {
                            binding.loadingView.setVisibility(8);
                            binding.errorView.setVisibility(0);
                            throw new Exception();
                        }
                        CompleteSmsSignUpResponse body = response.body();
                        Intrinsics.checkNotNull(body);
                        User user = body.getUser();
                        Intrinsics.checkNotNull(user);
                        UserPref.INSTANCE.beginBulkEdit();
                        try {
                            // Uses the same bulk edit and field order as the login branch, with
                            // the token read from getAuthToken. A null required field cancels the
                            // edit and rethrows.
                            UserPref.isSignedUpProperty.setValue(UserPref.INSTANCE, UserPref.properties[21], Boolean.TRUE);
                            UserPref.biometricsUserPinCodeProperty.setValue(UserPref.INSTANCE, UserPref.properties[20], this.phoneNumber);

                            CompleteSmsSignUpResponse tokenBody = response.body();
                            Intrinsics.checkNotNull(tokenBody);
                            String token = tokenBody.getAuthToken();
                            Intrinsics.checkNotNull(token);
                            UserPref.authTokenProperty.setValue(UserPref.INSTANCE, UserPref.properties[22], token);
                            String text = user.getUserId();
                            Intrinsics.checkNotNull(text);
                            UserPref.INSTANCE.setUserId(text);

                            text = user.getPlayerAccountNum();
                            Intrinsics.checkNotNull(text);
                            UserPref.playerAccountNumProperty.setValue(UserPref.INSTANCE, UserPref.properties[1], text);
                            text = user.getDigitalMemberCard();
                            Intrinsics.checkNotNull(text);
                            UserPref.INSTANCE.setDigitalMemberCard(text);
                            text = user.getCmsplayerId();
                            Intrinsics.checkNotNull(text);
                            UserPref.cmsplayerIdProperty.setValue(UserPref.INSTANCE, UserPref.properties[2], text);
                            text = user.getFirstName();
                            Intrinsics.checkNotNull(text);
                            UserPref.firstNameProperty.setValue(UserPref.INSTANCE, UserPref.properties[3], text);
                            text = user.getLastName();
                            Intrinsics.checkNotNull(text);
                            UserPref.lastNameProperty.setValue(UserPref.INSTANCE, UserPref.properties[4], text);
                            Integer number = user.getTotalPoints();
                            Intrinsics.checkNotNull(number);
                            UserPref.totalPointsProperty.setValue(UserPref.INSTANCE, UserPref.properties[5], number);
                            number = user.getPointsToQualify();
                            Intrinsics.checkNotNull(number);
                            UserPref.pointsToQualifyProperty.setValue(UserPref.INSTANCE, UserPref.properties[8], number);
                            number = user.getNextTierPointLevel();
                            Intrinsics.checkNotNull(number);
                            UserPref.nextTierPointLevelProperty.setValue(UserPref.INSTANCE, UserPref.properties[9], number);
                            number = user.getTierLevel();
                            Intrinsics.checkNotNull(number);
                            UserPref.tierLevelProperty.setValue(UserPref.INSTANCE, UserPref.properties[10], number);
                            text = user.getTierLevelText();
                            Intrinsics.checkNotNull(text);
                            UserPref.INSTANCE.setTierLevelText(text);
                            number = user.getNextTierLevel();
                            Intrinsics.checkNotNull(number);
                            UserPref.nextTierLevelProperty.setValue(UserPref.INSTANCE, UserPref.properties[12], number);
                            text = user.getNextTierLevelText();
                            Intrinsics.checkNotNull(text);
                            UserPref.INSTANCE.setNextTierLevelText(text);
                            Double amount = user.getCurrentPointBalance();
                            Intrinsics.checkNotNull(amount);
                            UserPref.currentPointBalanceProperty.setValue(UserPref.INSTANCE, UserPref.properties[6], (float) (double) amount);
                            amount = user.getCurrentPointBalanceDollars();
                            Intrinsics.checkNotNull(amount);
                            UserPref.currentPointBalanceDollarsProperty.setValue(UserPref.INSTANCE, UserPref.properties[7], (float) (double) amount);
                            Long timestamp = user.getTimeLastUpdated();
                            Intrinsics.checkNotNull(timestamp);
                            UserPref.timeLastUpdatedProperty.setValue(UserPref.INSTANCE, UserPref.properties[15], timestamp);
                            text = user.getMemberS3ImageFileName();
                            UserPref.memberS3ImageFileNameProperty.setValue(UserPref.INSTANCE, UserPref.properties[18], text);

                            long memberSince = 0L;
                            long expiration;
                            if (user.getMemberExpirationTimeMillis() == null) {
                                expiration = 0L;
                            } else {
                                Long value = user.getMemberExpirationTimeMillis();
                                Intrinsics.checkNotNull(value);
                                expiration = value;
                            }
                            UserPref.memberExpirationTimeMillisProperty.setValue(UserPref.INSTANCE, UserPref.properties[16], expiration);
                            if (user.getMemberSinceTimeMillis() != null) {
                                Long value = user.getMemberSinceTimeMillis();
                                Intrinsics.checkNotNull(value);
                                memberSince = value;
                            }
                            UserPref.memberSinceTimeMillisProperty.setValue(UserPref.INSTANCE, UserPref.properties[17], memberSince);
                        } catch (Exception e) {
                            UserPref.INSTANCE.cancelBulkEdit();
                            throw e;
                        }
                        UserPref.INSTANCE.commitBulkEdit();
                        // On API 30 and up with the venue's enableBiometrics2 flag on, the user is
                        // prompted to set up biometrics instead of going straight into the app.
                        PinActivity.onSignedIn(this.activity);
                        if (Build.VERSION.SDK_INT >= 30 && VenueConfigPref.INSTANCE.getEnableBiometrics2()) {
                            PinActivity.promptBiometricSetup(this.activity);
                        } else {
                            this.activity.continueToApp();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows anything from either branch unchanged, including NullPointerExceptions from
            // Intrinsics.checkNotNull.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is. The
        // declared RuntimeException return only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
