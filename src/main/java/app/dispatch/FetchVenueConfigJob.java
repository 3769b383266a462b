/*
 * Fetches the venue configuration for the current user id and hands its build code, banner
 * interval and two optional texts to VenueConfigPref. It then runs a Realm transaction built from
 * the same response and posts ConfigUpdatedEvent. The Realm instance is opened before the request,
 * so it stays open during the network call, and it is closed on both the success path and the
 * failure path.
 */
package app.dispatch;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.preferences.VenueConfigPref;
import com.taldeno.venues.rest.response.VenueConfigResponse;
import org.greenrobot.eventbus.EventBus;

import io.realm.Realm;

import events.ConfigUpdatedEvent;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class FetchVenueConfigJob extends BaseApiJob {
    @Override
    public final void onAdded() {
    }

    @Override
    public final void onCancel(int i, Throwable th) {
    }

    public FetchVenueConfigJob(Params params) {
        super(params);
    }

    @Override
    public final void onRun() throws Exception {
        // On success this instance is closed after the transaction. On any throwable it is passed
        // with the error to CloseableKt.closeFinally, and then the error is rethrown.
        Realm defaultInstance = Realm.getDefaultInstance();
        try {
            Response<VenueConfigResponse> execute = getService().getVenueConfig(UserPref.INSTANCE.getUserId2()).execute();
            // body() is checked before isSuccessful(). Retrofit gives a non-2xx response a null
            // body, so that response fails here with the checkNotNull exception.
            Intrinsics.checkNotNull(execute.body());
            VenueConfigResponse venueConfigResponse = (VenueConfigResponse) execute.body();
            if (!execute.isSuccessful()) {
                throw new Exception();
            }
            VenueConfigPref venueConfigPref = VenueConfigPref.INSTANCE;
            int minimumBuildCode = venueConfigResponse.getMinimumBuildCode();
            venueConfigPref.getClass();
            c3.a_2 minimumBuildCodeProperty = VenueConfigPref.minimumBuildCodeProperty;
            sb.d_2[] properties = VenueConfigPref.properties;
            minimumBuildCodeProperty.h(venueConfigPref, properties[0], Integer.valueOf(minimumBuildCode));
            int appBannerUpdateIntervalSecs = venueConfigResponse.getAppBannerUpdateIntervalSecs();
            VenueConfigPref.appBannerUpdateIntervalSecsProperty.h(venueConfigPref, properties[1], Integer.valueOf(appBannerUpdateIntervalSecs));
            // The optional texts are handed on only when present, while the two ints above are
            // handed on every time.
            if (venueConfigResponse.getStatusPointsText() != null) {
                String statusPointsText = venueConfigResponse.getStatusPointsText();
                Intrinsics.checkNotNullParameter(statusPointsText, "<set-?>");
                VenueConfigPref.statusPointsTextProperty.h(venueConfigPref, properties[2], statusPointsText);
            }
            if (venueConfigResponse.getAvailablePointsSpendText() != null) {
                String availablePointsSpendText = venueConfigResponse.getAvailablePointsSpendText();
                Intrinsics.checkNotNullParameter(availablePointsSpendText, "<set-?>");
                VenueConfigPref.availablePointsSpendTextProperty.h(venueConfigPref, properties[4], availablePointsSpendText);
            }
            // The transaction is given the whole response together with 7, and it runs only after
            // every preference step above has returned.
            defaultInstance.executeTransaction(new TaskDispatcher(venueConfigResponse, 7));
        } catch (Throwable th) {
            try {
                throw th;
            } catch (Throwable th2) {
                CloseableKt.closeFinally(defaultInstance, th);
                throw th2;
            }
        }
        defaultInstance.close();
        System.out.println("YYY send AppConfigEvent");
        // Posted after close(), and skipped whenever the request, a preference step or the
        // transaction throws.
        EventBus.getDefault().post(new ConfigUpdatedEvent());
    }
}
