/*
 * Sends one of three registration requests, chosen by jobType: an app open or close state (0), a
 * push device token (1) or a location fix (2). The String constructor takes jobType from the
 * caller and stores the string as the payload. The location constructor fixes jobType at 2 and
 * fills a LatLongBody. Params are chosen per type, and onRun casts the payload to the type its
 * branch expects and throws a Throwable when the server rejects the request.
 */
package app.dispatch;

import android.os.Build;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.request.LatLongBody;
import com.taldeno.venues.rest.request.RegisterAppStateBody;
import com.taldeno.venues.rest.request.RegisterDeviceBody;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationJob extends BaseApiJob {

    // 0: app state, 1: device token, 2: location
    public final int jobType;
    /**
     * Holds a String for types 0 and 1 and a LatLongBody for type 2. onRun casts it without a
     * check, so the payload must match jobType.
     */
    public final Object payload;


    @Override
    public final void onAdded() {
        switch (jobType) {

        }
    }

    @Override
    public final void onCancel(int i, Throwable th) {
        switch (jobType) {

        }
    }

    @Override
    public final void onRun() throws Throwable {
        switch (jobType) {
            case 1:
                UserPref userPref = UserPref.INSTANCE;
                // When the user is not signed up, no request is made and the job ends normally.
                if (userPref.isSignedUp2() && !getService().registerNotifications(userPref.getUserId2(), new RegisterDeviceBody((String) this.payload)).execute().isSuccessful()) {
                    throw new Throwable();
                }
                return;
            // Serves type 2 and every jobType other than 0 or 1. A String payload here would fail
            // the LatLongBody cast.
            default:
                // Success means exactly HTTP 200, so a 201 or 204 reply also throws, unlike the
                // isSuccessful() checks in the other branches.
                if (getService().updateLocation(UserPref.INSTANCE.getUserId2(), (LatLongBody) this.payload).execute().code() != 200) {
                    throw new Throwable("Failed to make comment");
                }
                return;
            case 0:
                System.out.println("ZZ app register state job running");
                String str = (String) this.payload;
                // The payload is checked against "APP_OPEN" and "APP_CLOSE" with Intrinsics.areEqual. If
                // neither passes, the job throws before any request is made.
                if (!Intrinsics.areEqual(str, "APP_OPEN") && !Intrinsics.areEqual(str, "APP_CLOSE")) {
                    throw new Throwable();
                }
                long currentTimeMillis = System.currentTimeMillis();
                String brand = Build.BRAND;
                Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
                String model = Build.MODEL;
                Intrinsics.checkNotNullExpressionValue(model, "MODEL");
                // The OS label is "Android " plus the release string, for example "Android 14". It
                // is sent with the state and the current time in milliseconds.
                RegisterAppStateBody registerAppStateBody = new RegisterAppStateBody(str, "Android " + Build.VERSION.RELEASE, currentTimeMillis);
                UserPref userPref2 = UserPref.INSTANCE;
                // A signed-out device reports under the fixed id "LOGGED_OUT" instead of a user
                // id.
                if (!(userPref2.isSignedUp2() ? getService().registerAppState(userPref2.getUserId2(), registerAppStateBody).execute() : getService().registerAppState("LOGGED_OUT", registerAppStateBody).execute()).isSuccessful()) {
                    throw new Throwable();
                }
                return;
        }
    }

    public RegistrationJob(String payload, int jobType) {
        super(registrationParams(payload, jobType));
        this.jobType = jobType;
        this.payload = payload;
    }

    /**
     * Only accuracy is a primitive float. The other values go into the body as given, null
     * included.
     */
    public RegistrationJob(Double latitude, Double longitude, Double altitude, Long time, String provider, float accuracy, Float speed) {
        super(locationParams());
        this.jobType = 2;
        LatLongBody latLongBody = new LatLongBody();
        this.payload = latLongBody;
        latLongBody.setTime(time);
        ((LatLongBody) this.payload).setLatitude(latitude);
        ((LatLongBody) this.payload).setLongitude(longitude);
        ((LatLongBody) this.payload).setAltitude(altitude);
        ((LatLongBody) this.payload).setProvider(provider);
        ((LatLongBody) this.payload).setAccuracy(accuracy);
        ((LatLongBody) this.payload).setSpeed(speed);
    }

    private static Params locationParams() {
        Params groupBy = new Params(1000).requireNetwork().groupBy("register-location");
        Intrinsics.checkNotNullExpressionValue(groupBy, "groupBy(...)");
        return groupBy;
    }

    private static Params registrationParams(String str, int i) {
        // Only type 1 gets the "register-device" group, and only there must the string be
        // non-null; types 0, 2 and any other value get "register-app-state". A null payload with
        // type 0, for example, passes here but is rejected in onRun, because it equals neither
        // state string.
        if (i == 1) {
            Intrinsics.checkNotNullParameter(str, "deviceToken");
            Params groupBy = new Params(500).requireNetwork().groupBy("register-device");
            Intrinsics.checkNotNullExpressionValue(groupBy, "groupBy(...)");
            return groupBy;
        }
        Params groupBy2 = new Params(500).requireNetwork().groupBy("register-app-state");
        Intrinsics.checkNotNullExpressionValue(groupBy2, "groupBy(...)");
        return groupBy2;
    }
    private final void onStart() {
    }

    private final void onFinish() {
    }

    private final void onCleanup() {
    }

    private final void onErrorCode(int i, Throwable th) {
    }

    private final void onRetryError(int i, Throwable th) {
    }

    private final void onFatalError(int i, Throwable th) {
    }

}
