/*
 * Handles two replies in the phone sign-up flow, chosen by kind. Kind 0 reads the phone-number
 * lookup. A found number is saved and then either triggers sending the SMS code, when unique, or
 * moves the step pager to the account-number step. Any other kind reads the SMS code check. A 200
 * stores the user and verification ids and opens PinActivity with the phone number, while a 204
 * shows the wrong-code message.
 */
package app.signup;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.taldeno.venues.activities.signup.PhoneSignUpActivity;
import com.taldeno.venues.activities.signup.PinActivity;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.response.VerifyPhoneNumberResponseBody;
import com.taldeno.venues.rest.response.VerifySmsSignUpResponseBody;

import retrofit2.Response;

public final class VerifyPhoneHandler extends Lambda implements Function1 {
    public final int kind;
    public final PhoneSignUpActivity activity;
    public final String phoneNumber;

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0 : {
                Response<VerifyPhoneNumberResponseBody> it = (Response<VerifyPhoneNumberResponseBody>) obj;
                if (it.isSuccessful()) {
                    System.out.println("XXX found: " + (it.body() != null ? it.body().getFound() : null) + " unique: " + (it.body() != null ? it.body().getUnique() : null));
                    VerifyPhoneNumberResponseBody body = it.body();
                    // areEqual against Boolean.TRUE treats a null body or a null found flag as
                    // false, which leads to the phone-not-found message.
                    if (body != null ? Intrinsics.areEqual(body.getFound(), Boolean.TRUE) : false) {
                        this.activity.hideStatusMessage();
                        UserPref.mobileNumberProperty.setValue(UserPref.INSTANCE, UserPref.properties[28], this.phoneNumber);
                        body = it.body();
                        // When unique is false or null, no code is sent; the user moves to the
                        // account-number step, one screen width along the pager.
                        if (body != null ? Intrinsics.areEqual(body.getUnique(), Boolean.TRUE) : false) {
                            this.activity.sendSmsCode();
                        } else {
                            this.activity.inputType = SignUpStep.ACCOUNT_NUMBER;
                            this.activity.getBinding().hsvSignUpStep.smoothScrollTo(UserPref.INSTANCE.getDeviceWidth2(), 0);
                        }
                    } else {
                        PhoneSignUpActivity.showErrorMessage(this.activity, this.activity.PHONE_NOT_FOUND_MESSAGE);
                    }
                } else {
                    PhoneSignUpActivity.showErrorMessage(this.activity, "Error... Can't connect to server, please try again later");
                }
                return Unit.INSTANCE;
            }
            default:
                Response<VerifySmsSignUpResponseBody> response = (Response<VerifySmsSignUpResponseBody>) obj;
                // Non-2xx replies show the connection error. 2xx codes other than 200 and 204
                // change nothing.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        // A null body, user id or verification id cancels the bulk edit and
                        // rethrows, so PinActivity is not started.
                        UserPref.INSTANCE.beginBulkEdit();
                        try {
                            VerifySmsSignUpResponseBody body = response.body();
                            Intrinsics.checkNotNull(body);
                            String userId = body.getUserId();
                            Intrinsics.checkNotNull(userId);
                            UserPref.INSTANCE.setUserId(userId);
                            VerifySmsSignUpResponseBody body2 = response.body();
                            Intrinsics.checkNotNull(body2);
                            Integer verificationId = body2.getVerificationId();
                            Intrinsics.checkNotNull(verificationId);
                            UserPref.verificationIdProperty.setValue(UserPref.INSTANCE, UserPref.properties[23], verificationId);
                        } catch (Exception e) {
                            UserPref.INSTANCE.cancelBulkEdit();
                            throw e;
                        }
                        UserPref.INSTANCE.commitBulkEdit();
                        // PinActivity receives true under "101" and the phone number under "102",
                        // and this activity is then finished.
                        Intent intent = new Intent(this.activity, PinActivity.class);
                        intent.putExtra("101", true);
                        intent.putExtra("102", phoneNumber);
                        this.activity.startActivity(intent);
                        this.activity.finish();
                    } else if (response.code() == 204) {
                        PhoneSignUpActivity.showErrorMessage(this.activity, this.activity.WRONG_SMS_CODE_MESSAGE);
                    }
                } else {
                    PhoneSignUpActivity.showErrorMessage(this.activity, "Error... Can't connect to server, please try again later");
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0 expects a VerifyPhoneNumberResponseBody response and every other kind a
     * VerifySmsSignUpResponseBody. Both use phoneNumber.
     */
    public VerifyPhoneHandler(PhoneSignUpActivity phoneSignUpActivity, String phoneNumber, int kind) {
        super(1);
        this.kind = kind;
        this.activity = phoneSignUpActivity;
        this.phoneNumber = phoneNumber;
    }

}
