/*
 * Runs each data-layer job end to end on the app's own JobManager. setUp starts a VenueServer,
 * points the API at it through the venue.baseUrl property, registers the test on EventBus and
 * signs member 10001 in, storing the returned token in UserPref. Each test queues a job through
 * run, which blocks on JobManager callbacks until that job is done and returns its last result
 * code. The test then checks the Realm rows, preferences or events the job left. tearDown
 * unregisters, stops the JobManager and then the server.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.birbit.android.jobqueue.callback.JobManagerCallback;
import com.birbit.android.jobqueue.callback.JobManagerCallbackAdapter;
import com.taldeno.venues.DeviceClock;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.preferences.VenueConfigPref;
import com.taldeno.venues.rest.request.LoginBody;
import com.taldeno.venues.storage.AboutLink;
import com.taldeno.venues.storage.Attractors;
import com.taldeno.venues.storage.Banner;
import com.taldeno.venues.storage.FlashMessage;
import com.taldeno.venues.storage.Game;
import com.taldeno.venues.storage.Offers;
import com.taldeno.venues.storage.Promotion;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.api.VenueApi;
import app.events.AboutItemsLoadedEvent;
import app.events.GamesLoadedEvent;
import app.events.MyClubLoadedEvent;
import app.events.NotificationsLoadedEvent;
import app.events.OffersLoadedEvent;
import events.ClubsFetchedEvent;
import events.ConfigUpdatedEvent;
import events.UserUpdatedEvent;
import io.realm.Realm;
import provider.AppProvider;
import venue.VenueServer;

/** Each job of the data layer, queued on the app's JobManager against the stand-in venue server. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    @Rule
    public final DeviceClock deviceClock = new DeviceClock();

    private VenueServer server;
    private JobManager jobManager;
    private final List<Object> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = VenueServer.start(0);
        // Must be set before the API is first used, because AppProvider builds Retrofit once, on
        // first use, from baseUrl() and keeps it.
        System.setProperty("venue.baseUrl", server.baseUrl());
        // Returns the container's single JobManager, built on the first call.
        jobManager = AppProvider.serviceContainer().jobManagerProvider.get();
        EventBus.getDefault().register(this);
        // Jobs run as a signed-up member by default; publicVenueThemeBeforeSignUp signs in again
        // with the flag false.
        signIn(true);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        jobManager.stop();
        server.stop();
    }

    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    /** Member 10001 signs in with PIN 1234 through the app's own API client. */
    private void signIn(boolean signedUp) throws Exception {
        VenueApi api = AppProvider.serviceContainer().venueApiProvider.get();
        // A failed login gives a null body, and this line then throws, which fails setUp.
        String token = api.login("10001", new LoginBody("1234")).execute().body().getToken();
        UserPref.INSTANCE.setUserId("10001");
        UserPref.authTokenProperty.h(UserPref.INSTANCE, UserPref.properties[22], token);
        UserPref.isSignedUpProperty.h(UserPref.INSTANCE, UserPref.properties[21], signedUp);
    }

    /** Queues the job and waits until the JobManager is done with it; returns its last run's result. */
    private int run(Job job) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // Stays -1 if onJobRun never reports this job; the array lets the callback write to it.
        int[] result = {-1};
        JobManagerCallback callback = new JobManagerCallbackAdapter() {
            @Override
            public void onJobRun(Job ran, int resultCode) {
                // Compared by identity, so callbacks for other queued jobs are ignored. When a job
                // is retried, the last run's code wins.
                if (ran == job) {
                    result[0] = resultCode;
                }
            }

            @Override
            public void onDone(Job finished) {
                // onDone fires once the job leaves the queue, whether it succeeded or was
                // cancelled, so the wait ends in both cases.
                if (finished == job) {
                    done.countDown();
                }
            }
        };
        // Registered before the job is queued, so no callback for it can be missed.
        jobManager.addCallback(callback);
        jobManager.addJobInBackground(job);
        assertTrue("job did not finish", done.await(30, TimeUnit.SECONDS));
        jobManager.removeCallback(callback);
        return result[0];
    }

    private void runOk(Job job) throws InterruptedException {
        assertEquals(JobManagerCallback.RESULT_SUCCEED, run(job));
    }

    private boolean posted(Class<?> type) {
        // isInstance also matches subclasses of the given type.
        return events.stream().anyMatch(type::isInstance);
    }

    private static <T extends io.realm.RealmObject> List<T> stored(Class<T> type) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(type).findAll();
        }
    }

    private static Params params(String group) {
        // Priority 1000 and run only with network. singleInstanceBy keeps one waiting job per
        // group, and groupBy runs jobs of one group one after another.
        return new Params(1000).requireNetwork().singleInstanceBy(group).groupBy(group);
    }

    @Test
    public void aboutItemsAreStored() throws Exception {
        runOk(new AboutItemsJob(params("get-about")));
        assertFalse(stored(AboutLink.class).isEmpty());
        assertTrue(posted(AboutItemsLoadedEvent.class));
    }

    @Test
    public void userProfileGoesToPreferences() throws Exception {
        runOk(new FetchUserThemeJob(params("get-user")));
        // The server's profile for member 10001 is expected to carry this CMS player id.
        assertEquals("9100234", UserPref.INSTANCE.getCmsplayerId());
        assertTrue(posted(UserUpdatedEvent.class));
    }

    @Test
    public void venueThemeOfTheMemberGoesToPreferences() throws Exception {
        // The no-argument constructor is expected to load the member's venue theme, whereas the
        // Params constructor above loads the profile.
        runOk(new FetchUserThemeJob());
        assertTrue(VenueConfigPref.INSTANCE.getLoginPageBottomText().contains("\n"));
        assertTrue(posted(ConfigUpdatedEvent.class));
    }

    @Test
    public void publicVenueThemeBeforeSignUp() throws Exception {
        // Same token but not signed up, so the job is expected to take the public venue theme
        // instead.
        signIn(false);
        runOk(new FetchUserThemeJob());
        assertEquals("No connection - showing saved data", VenueConfigPref.INSTANCE.getTopBannerMessage2());
        assertTrue(posted(ConfigUpdatedEvent.class));
    }

    @Test
    public void venueConfigStoresCurrentBanners() throws Exception {
        runOk(new FetchVenueConfigJob(params("get-config")));
        assertEquals(2, stored(Banner.class).size());
        assertTrue(posted(ConfigUpdatedEvent.class));
    }

    @Test
    public void gamesAreStored() throws Exception {
        runOk(new GetGamesJob());
        assertEquals(3, stored(Game.class).size());
        assertTrue(posted(GamesLoadedEvent.class));
    }

    @Test
    public void clubItemsAreStored() throws Exception {
        runOk(new GetMyClubJob(params("get-my-club")));
        assertEquals(3, stored(Attractors.class).size());
        assertTrue(posted(MyClubLoadedEvent.class));
    }

    @Test
    public void offersAreStored() throws Exception {
        runOk(new GetOffersJob(params("get-offers")));
        assertEquals(3, stored(Offers.class).size());
        assertTrue(posted(OffersLoadedEvent.class));
    }

    @Test
    public void promotionsAreStored() throws Exception {
        runOk(new GetPromotionsJob(params("get-promos")));
        assertEquals(2, stored(Promotion.class).size());
        // GetPromotionsJob signals with ClubsFetchedEvent rather than a promotion-named event.
        assertTrue(posted(ClubsFetchedEvent.class));
    }

    @Test
    public void notificationsAreStored() throws Exception {
        runOk(new NotificationHistoryJob());
        assertEquals(3, stored(FlashMessage.class).size());
        assertTrue(posted(NotificationsLoadedEvent.class));
    }

    @Test
    public void redeemedOfferIsMarked() throws Exception {
        runOk(new GetOffersJob(params("get-offers")));
        // GetOffersJob must store the offer first, or the lookup below finds null and the test
        // throws.
        runOk(new RedeemOfferJob(901));
        try (Realm realm = Realm.getDefaultInstance()) {
            assertTrue(realm.where(Offers.class).equalTo("playerOfferId", 901L).findFirst().getRedeemed());
        }
    }

    @Test
    public void redeemedPromotionTakesTheServersAnswer() throws Exception {
        runOk(new GetPromotionsJob(params("get-promos")));
        // Expects the stored entries and eligibility to match the server's redeem answer: 4
        // entries and no longer eligible.
        runOk(new RedeemPromotionJob(1001));
        try (Realm realm = Realm.getDefaultInstance()) {
            Promotion promotion = realm.where(Promotion.class).equalTo("promotionId", 1001L).findFirst();
            assertEquals(Integer.valueOf(4), promotion.getEarnedEntriesForNextDrawingDate());
            assertFalse(promotion.isFreeEntryEligible());
        }
    }

    @Test
    public void offerAndPromotionRedeemsWithTheSameIdAreBothQueued() throws Exception {
        // Stopping the consumers keeps both jobs queued, so count reports what was added rather
        // than what is left.
        jobManager.stop();
        // The JobManager's blocking calls are made off the main thread.
        int queued = CompletableFuture.supplyAsync(() -> {
            jobManager.addJob(new RedeemOfferJob(1001));
            jobManager.addJob(new RedeemPromotionJob(1001));
            return jobManager.count();
        }).get(30, TimeUnit.SECONDS);
        // A count of two means the offer redeem with id 1001 neither replaced nor blocked the
        // promotion redeem with the same id.
        assertEquals(2, queued);
    }

    @Test
    public void pushTokenIsRegistered() throws Exception {
        // With 1 as the second argument the job sends a push token, and the server records it
        // under pushToken for the member.
        runOk(new RegistrationJob("token-42", 1));
        assertEquals("token-42", server.recorded("10001", "pushToken"));
    }

    @Test
    public void appStateIsRegistered() throws Exception {
        // With 0 as the second argument the string is sent as the app state instead.
        runOk(new RegistrationJob("APP_OPEN", 0));
        assertTrue(server.recorded("10001", "appState").contains("APP_OPEN"));
    }

    @Test
    public void locationIsRegistered() throws Exception {
        runOk(new RegistrationJob(-26.8, 153.1, 5.0, 1L, "gps", 3f, 0f));
        // The recorded location must contain the second argument, 153.1.
        assertTrue(server.recorded("10001", "location").contains("153.1"));
    }

    @Test
    public void seenNotificationIsMarked() throws Exception {
        runOk(new NotificationHistoryJob());
        // Needs the history job above to have stored message 1101; the venueId field carries that
        // message id.
        VenueActionJob job = new VenueActionJob(new Params(500).requireNetwork().groupBy("notification-seen"));
        job.venueId = 1101;
        runOk(job);
        try (Realm realm = Realm.getDefaultInstance()) {
            assertTrue(FlashMessage.Companion.findById(realm, 1101).isSeen());
        }
    }

    @Test
    public void dismissedNotificationIsNoLongerListed() throws Exception {
        // Dismissing before fetching history means the server's list should leave 1102 out while
        // 1101 stays.
        VenueRequestJob job = new VenueRequestJob(new Params(500).requireNetwork().groupBy("notification-dismiss"));
        job.venueId = 1102;
        runOk(job);
        runOk(new NotificationHistoryJob());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(null, FlashMessage.Companion.findById(realm, 1102));
            assertNotNull(FlashMessage.Companion.findById(realm, 1101));
        }
    }

    @Test
    public void failedRunsBackOffTwiceThenCancel() {
        BaseApiJob job = new GetGamesJob();
        // Called directly, outside the queue. Runs 1 and 2 of 3 retry, with the delay doubling
        // from 3500 to 7000 ms; run 3 reaches the limit and cancels.
        RetryConstraint first = job.shouldReRunOnThrowable(new Exception(), 1, 3);
        RetryConstraint second = job.shouldReRunOnThrowable(new Exception(), 2, 3);
        assertTrue(first.shouldRetry() && second.shouldRetry());
        assertEquals(Long.valueOf(3500), first.getNewDelayInMs());
        assertEquals(Long.valueOf(7000), second.getNewDelayInMs());
        assertFalse(job.shouldReRunOnThrowable(new Exception(), 3, 3).shouldRetry());
        assertEquals(3, job.getRetryLimit());
    }
}
