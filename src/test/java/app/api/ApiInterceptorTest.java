/*
 * Checks ApiInterceptor(0) by placing it before a final interceptor that records the outgoing
 * request and answers with a chosen status without proceeding, so no connection is made. The test
 * registers itself on EventBus around each test and collects every posted event. It then asserts
 * on the recorded request's headers, the returned status, and which events the interceptor posted.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.taldeno.venues.preferences.UserPref;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.events.RequestFailedEvent;
import app.events.UnauthorizedEvent;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** ApiInterceptor(0) in an OkHttp chain whose last link answers with a chosen status. */
@RunWith(RobolectricTestRunner.class)
public class ApiInterceptorTest {
    /**
     * Filled by onEvent in posting order, so get(0) and get(1) below are the first and second
     * events posted.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();
    private Request sent;

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * A parameter of type Object receives every event type, because EventBus by default delivers
     * an event to subscribers of its supertypes.
     */
    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    private int call(int status) throws Exception {
        // Added after ApiInterceptor, so it sees the request with the headers that interceptor
        // added. It never calls proceed, so the URL below is never contacted.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ApiInterceptor(0)).addInterceptor(chain -> {
            sent = chain.request();
            return new Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(status).message("")
                    .body(ResponseBody.create("{}", MediaType.get("application/json"))).build();
        }).build();
        try (Response response = client.newCall(new Request.Builder().url("http://127.0.0.1:1/x").build()).execute()) {
            return response.code();
        }
    }

    private void signedUp(boolean signedUp) {
        // The assertions below expect this token to appear as "Bearer tok" when the flag is true.
        UserPref.authTokenProperty.h(UserPref.INSTANCE, UserPref.properties[22], "tok");
        UserPref.isSignedUpProperty.h(UserPref.INSTANCE, UserPref.properties[21], signedUp);
    }

    @Test
    public void addsTheAppHeadersAndTheTokenOnlyWhenSignedUp() throws Exception {
        signedUp(true);
        call(200);
        assertEquals("application/json", sent.header("Accept"));
        assertEquals("Bearer tok", sent.header("Authorization"));
        assertEquals(36, sent.header("AppInstallId").length());
        assertEquals("Android:37:5.19.2.caloundra:191", sent.header("AppBuild"));
        signedUp(false);
        call(200);
        // With the flag false the Authorization header is left off, even though the token is still
        // set.
        assertNull(sent.header("Authorization"));
        assertTrue(events.isEmpty());
    }

    @Test
    public void unauthorizedAndOtherFailuresPostTheirEvents() throws Exception {
        assertEquals(401, call(401));
        assertTrue(events.get(0) instanceof UnauthorizedEvent);
        assertEquals(500, call(500));
        assertTrue(events.get(1) instanceof RequestFailedEvent);
        assertEquals(2, events.size());
    }
}
