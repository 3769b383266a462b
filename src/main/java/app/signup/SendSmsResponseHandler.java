/*
 * Handles the reply to PhoneSignUpActivity's request to send an SMS sign-up code. Kind 0 reads the
 * Response. On a 200 it saves the returned user id, moves the step pager to the SMS code step and,
 * on API 33 and up, starts listening for the incoming code. Kinds 1, 2 and any other kind only
 * show the connection error message.
 */
package app.signup;

import android.content.IntentFilter;
import android.os.Build;

import androidx.biometric.q_2;

import kotlin.Unit;
import app.compat.ReceiverCompat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.taldeno.venues.activities.signup.PhoneSignUpActivity;
import com.taldeno.venues.bootservice.SmsBroadcastReceiver;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.response.SendSmsUserResponseBody;

import retrofit2.Response;

public final class SendSmsResponseHandler extends Lambda implements Function1 {
    public final int kind;
    public final PhoneSignUpActivity activity;

    public SendSmsResponseHandler(PhoneSignUpActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Response<SendSmsUserResponseBody> response = (Response<SendSmsUserResponseBody>) obj;
                PhoneSignUpActivity phoneSignUpActivity = this.activity;
                // isSuccessful covers every 2xx status, so only non-2xx replies get the connection
                // error. A 204 reaches the branch below and shows the membership mismatch message,
                // while other 2xx codes such as 201 only hide the status message.
                if (!response.isSuccessful()) {
                    System.out.println("YYY response not success");
                    PhoneSignUpActivity.showErrorMessage(phoneSignUpActivity, "Error... Can't connect to server, please try again later");
                } else {
                    phoneSignUpActivity.hideStatusMessage();
                    if (response.code() != 200) {
                        if (response.code() == 204) {
                            PhoneSignUpActivity.showErrorMessage(phoneSignUpActivity, phoneSignUpActivity.MEMBERSHIP_MISMATCH_MESSAGE);
                        }
                    } else {
                        // If the body is null, the edit is cancelled and the NullPointerException
                        // rethrown, so the step change below does not happen.
                        UserPref.INSTANCE.beginBulkEdit();
                        try {
                            SendSmsUserResponseBody body = response.body();
                            Intrinsics.checkNotNull(body);
                            UserPref.INSTANCE.setUserId(body.getUserId());
                        } catch (Exception e) {
                            UserPref.INSTANCE.cancelBulkEdit();
                            throw e;
                        }
                        UserPref.INSTANCE.commitBulkEdit();
                        phoneSignUpActivity.inputType = SignUpStep.SMS_CODE;
                        // Jumps the horizontal step view to two screen widths and then animates to
                        // three. With a width of 1080, that is an instant move to 2160 followed by
                        // a smooth scroll to 3240.
                        phoneSignUpActivity.getBinding().hsvSignUpStep.scrollTo(UserPref.INSTANCE.getDeviceWidth2() * 2, 0);
                        phoneSignUpActivity.getBinding().hsvSignUpStep.smoothScrollTo(UserPref.INSTANCE.getDeviceWidth2() * 3, 0);
                        if (Build.VERSION.SDK_INT >= 33) {
                            // wait for the SMS code through the SMS user consent flow
                            SmsRetrieverClient client = SmsRetriever.getClient(phoneSignUpActivity);
                            // A null sender means consent is requested for a message from any
                            // sender.
                            client.startSmsUserConsent(null);
                            SmsBroadcastReceiver smsBroadcastReceiver = new SmsBroadcastReceiver();
                            IntentFilter intentFilter = new IntentFilter();
                            // The listener is set before registration, so the first SMS_RETRIEVED
                            // broadcast already has a handler.
                            smsBroadcastReceiver.listener = new q_2(phoneSignUpActivity, 22);
                            intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
                            if (Build.VERSION.SDK_INT >= 33) {
                                ReceiverCompat.registerReceiverApi33(phoneSignUpActivity, smsBroadcastReceiver, intentFilter);
                            } else {
                                ReceiverCompat.registerReceiverLegacy(phoneSignUpActivity, smsBroadcastReceiver, intentFilter);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PhoneSignUpActivity.showErrorMessage(this.activity, "Error... Can't connect to server, please try again later");
                return Unit.INSTANCE;
            }
            case 2: {
                PhoneSignUpActivity.showErrorMessage(this.activity, "Error... Can't connect to server, please try again later");
                return Unit.INSTANCE;
            }
            default: {
                PhoneSignUpActivity.showErrorMessage(this.activity, "Error... Can't connect to server, please try again later");
                return Unit.INSTANCE;
            }
        }
    }

}
