package com.taldeno.venues.bootservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS Retriever broadcast of the SMS user consent flow and hands its consent intent
 * to the listener, or tells it the wait timed out.
 */
public final class SmsBroadcastReceiver extends BroadcastReceiver {
    public Listener listener;

    public interface Listener {
        void onSuccess(Intent consentIntent);

        void onFailure();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || listener == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            listener.onSuccess((Intent) extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT));
        } else {
            listener.onFailure();
        }
    }
}
