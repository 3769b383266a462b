package androidx.biometric;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

import com.taldeno.venues.activities.signup.PhoneSignUpActivity;
import com.taldeno.venues.bootservice.SmsBroadcastReceiver;

import app.viewcompat.ContentBuilder;

/**
 * One class for two jobs, picked by kind. Kind 2: the API 31+ builder of received keyboard content
 * (target is the clip). Kind 22: the listener of the sign-up screen's SMS receiver, which opens the
 * consent screen for the received SMS; its result comes back to onActivityResult with the SMS
 * request code.
 */
public final class q_2 implements SmsBroadcastReceiver.Listener, ContentBuilder {
    public final int kind;
    public final Object target;
    private Uri linkUri;
    private Bundle extras;

    public q_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Intent consentIntent) {
        PhoneSignUpActivity activity = (PhoneSignUpActivity) target;
        if (consentIntent != null) {
            activity.startActivityForResult(consentIntent, activity.getSMS_REQUEST_CODE());
        }
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        return new ContentInfoCompat.Builder((ClipData) target, ContentInfoCompat.SOURCE_INPUT_METHOD).setLinkUri(linkUri).setExtras(extras).build();
    }
}
