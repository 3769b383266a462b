package venue;

import static org.junit.Assert.assertEquals;

import com.taldeno.venues.rest.request.VerifyPhoneNumberRequestBody;
import com.taldeno.venues.rest.response.VerifyPhoneNumberResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.VenueApi;
import provider.AppProvider;

/** The app's own API client against the stand-in server: the answer is worked out from the members on record. */
@RunWith(RobolectricTestRunner.class)
public class VenueServerTest {
    @Test
    public void verifyNumberCountsTheMembersWithThatMobile() throws Exception {
        VenueServer server = VenueServer.start(0);
        System.setProperty("venue.baseUrl", server.baseUrl());
        try {
            VenueApi api = AppProvider.serviceContainer().venueApiProvider.get();
            VerifyPhoneNumberResponseBody shared = api.verifyPhoneNumber(new VerifyPhoneNumberRequestBody("+61412000002")).execute().body();
            VerifyPhoneNumberResponseBody single = api.verifyPhoneNumber(new VerifyPhoneNumberRequestBody("0412000001")).execute().body();
            assertEquals(true, shared.getFound());
            assertEquals(false, shared.getUnique());
            assertEquals(true, single.getUnique());
        } finally {
            server.stop();
        }
    }
}
