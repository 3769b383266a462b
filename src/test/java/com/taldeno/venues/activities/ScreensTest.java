/*
 * Robolectric tests that drive the home, notifications, about, web-view and membership-card
 * screens against a VenueServer started fresh for each test. signIn logs member 10001 in through
 * VenueApi, stores the token and the signed-up flag in UserPref, and empties the cached Realm
 * notifications and links, so every list a test sees comes from the server. Each test builds an
 * activity, then uses waitFor to let background work and main-thread posts finish before checking
 * views, started intents or server state. Started intents are read from Robolectric's
 * started-activity queue, and each read removes the intent from that queue.
 */
package com.taldeno.venues.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;
import com.squareup.picasso.PicassoProvider;
import com.taldeno.venues.DeviceClock;
import com.taldeno.venues.caloundra.R;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.preferences.VenueConfigPref;
import com.taldeno.venues.rest.request.LoginBody;
import com.taldeno.venues.storage.AboutLink;
import com.taldeno.venues.storage.Attractors;
import com.taldeno.venues.storage.Banner;
import com.taldeno.venues.storage.FlashMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.api.VenueApi;
import app.dispatch.AboutItemsJob;
import app.dispatch.FetchVenueConfigJob;
import app.dispatch.GetMyClubJob;
import io.realm.Realm;
import provider.AppProvider;
import venue.VenueServer;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Rule
    public final DeviceClock deviceClock = new DeviceClock();

    /**
     * Replaced in each signIn and stopped in each stopServer, so tests never share server state.
     */
    private VenueServer server;
    /**
     * Obtained after venue.baseUrl is set, and also used by the tests to read back what the server
     * holds.
     */
    private VenueApi api;

    @Before
    public void signIn() throws Exception {
        // The system property must be set before venueApiProvider.get() runs; stopServer clears it
        // again so no later code sees a stopped server's URL.
        server = VenueServer.start(0);
        System.setProperty("venue.baseUrl", server.baseUrl());
        api = AppProvider.serviceContainer().venueApiProvider.get();
        UserPref user = UserPref.INSTANCE;
        // Writes go through the property delegates with the matching UserPref.properties entry.
        // The token comes from a synchronous login whose body() is dereferenced directly, so a
        // rejected login fails setup with a NullPointerException rather than leaving a test half
        // signed in.
        UserPref.isSignedUpProperty.setValue(user, UserPref.properties[21], true);
        UserPref.authTokenProperty.setValue(user, UserPref.properties[22], api.login("10001", new LoginBody("1234")).execute().body().getToken());
        user.setUserId("10001");
        // Deleting these tables means a test only sees rows that the server returns during that
        // test.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            realm.delete(FlashMessage.class);
            realm.delete(AboutLink.class);
        });
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("venue.baseUrl");
    }

    /**
     * Tries at most 200 times. Each round sleeps 25 ms of real time, so background threads can
     * run, and then advances the main looper by 25 ms, so posted UI work runs too. That gives
     * roughly 5 seconds in total. The final assert turns a timeout into a test failure.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * A synchronous read of member 10001's notifications. It lets tests check server-side effects
     * separately from what the screen shows.
     */
    private List<FlashMessage> serverMessages() throws Exception {
        return api.getFlashMessages("10001").execute().body().getNotifications();
    }

    @Test
    public void homeHeaderOpensTheNotificationsAndTheCard() {
        // Creates Picasso's content provider under this app's authority before MainActivity is set
        // up.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.taldeno.venues.caloundra.com.squareup.picasso");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.notificationsButton).performClick();
        // lastStarted drains the queue, so the next check only sees the intent started by the card
        // click.
        assertEquals(NotificationsActivity.class.getName(), lastStarted(home));
        home.pageViews.membershipCardView.performClick();
        assertEquals(MembershipCardActivity.class.getName(), lastStarted(home));
    }

    @Test
    public void appStateIsOpenWhileAScreenIsStartedAndCloseWhenTheLastStops() throws Exception {
        ActivityController<AboutActivity> about = Robolectric.buildActivity(AboutActivity.class).setup();
        waitFor(() -> String.valueOf(server.recorded("10001", "appState")).contains("APP_OPEN"));
        ActivityController<NotificationsActivity> notifications = Robolectric.buildActivity(NotificationsActivity.class).setup();
        about.pause().stop();
        notifications.pause().stop();
        waitFor(() -> String.valueOf(server.recorded("10001", "appState")).contains("APP_CLOSE"));
    }

    /**
     * Reads until the queue is empty and returns the last intent. If nothing was started, started
     * stays null and the call throws a NullPointerException.
     */
    private static String lastStarted(Activity activity) {
        Intent started = null;
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started = next;
        }
        return started.getComponent().getClassName();
    }

    @Test
    public void notificationsListDismissesOneOpensAboutAndCountAsSeen() throws Exception {
        ActivityController<NotificationsActivity> controller = Robolectric.buildActivity(NotificationsActivity.class).setup();
        NotificationsActivity notifications = controller.get();
        // The server returns three notifications for member 10001. Waiting for exactly three also
        // proves that none were left over from the Realm cache.
        waitFor(() -> notifications.adapter.getItemCount() == 3);
        assertEquals(View.GONE, notifications.getBinding().loadingState.getVisibility());
        // Adapter position 0 is the newest message, so this row is the one dismissed below.
        View newest = notifications.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Trivia tonight", ((TextView) newest.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Trivia starts at 7pm in the lounge.", ((TextView) newest.findViewById(R.id.tvMessage)).getText().toString());
        assertEquals("Sent 30 min. ago", ((TextView) newest.findViewById(R.id.timeView)).getText().toString());

        // What a swipe on the newest row asks; dismissing drops it here and on the server.
        notifications.confirmDismiss((FlashMessage) notifications.adapter.items.get(0));
        // Confirms the dialog that confirmDismiss opened; the row must then disappear both locally
        // and on the server.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        waitFor(() -> notifications.adapter.getItemCount() == 2);
        // BooleanSupplier cannot throw checked exceptions, so a failed API call is rethrown as an
        // AssertionError and fails the test.
        waitFor(() -> {
            try {
                return serverMessages().size() == 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        notifications.findViewById(R.id.aboutButton).performClick();
        // The dismissal opened no activity, so the next queued intent belongs to the about button.
        assertEquals(AboutActivity.class.getName(), shadowOf(notifications).getNextStartedActivity().getComponent().getClassName());
        // The test expects pausing the screen to lead to every remaining server message being
        // marked seen. Boolean.TRUE.equals counts a null isSeen as unseen.
        controller.pause();
        waitFor(() -> {
            try {
                return serverMessages().stream().allMatch(m -> Boolean.TRUE.equals(m.isSeen()));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        notifications.findViewById(R.id.backButton).performClick();
        assertTrue(notifications.isFinishing());
    }

    @Test
    public void aboutListsTheVenueLinksAndOpensOne() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The server returns three about links; the loading layout must be hidden once they
        // arrive.
        waitFor(() -> about.adapter.getItemCount() == 3);
        assertEquals(View.GONE, about.getBinding().loadingLayout.getVisibility());
        about.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent link = shadowOf(about).getNextStartedActivity();
        assertEquals(AttractorWebViewActivity.class.getName(), link.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check instead of matching by accident.
        assertEquals(701L, link.getLongExtra("mobileAboutItemId", 0));
        about.findViewById(R.id.backButton).performClick();
        assertTrue(about.isFinishing());
    }

    /**
     * The extra's key selects which kind of stored item the activity looks up, and id selects the
     * row.
     */
    private static AttractorWebViewActivity webViewFor(String extra, long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttractorWebViewActivity.class).putExtra(extra, id);
        return Robolectric.buildActivity(AttractorWebViewActivity.class, intent).setup().get();
    }

    private static ShadowWebView webView(android.app.Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView));
    }

    @Test
    public void webViewShowsTheStoredLinkOrImageAndHandsDownloadsToAViewer() throws Exception {
        // Runs the three fetch jobs through the app's JobManager; Params(1000) sets their priority
        // and requireNetwork their network constraint. The wait then holds until every row that
        // the three webViewFor calls look up is stored in Realm.
        JobManager jobManager = AppProvider.serviceContainer().jobManagerProvider.get();
        jobManager.addJobInBackground(new AboutItemsJob(new Params(1000).requireNetwork()));
        jobManager.addJobInBackground(new GetMyClubJob(new Params(1000).requireNetwork()));
        jobManager.addJobInBackground(new FetchVenueConfigJob(new Params(1000).requireNetwork()));
        waitFor(() -> Realm.getDefaultInstance().where(AboutLink.class).findAll().size() == 3
                && Realm.getDefaultInstance().where(Attractors.class).equalTo("mobileAttractorId", 601L).findFirst() != null
                && Realm.getDefaultInstance().where(Banner.class).equalTo("mobileBannerId", 502L).findFirst() != null);

        // Each stored item resolves to a URL relative to the server's base URL: about link 701
        // gives page/opening-hours, attractor 601 gives img/club-bistro-menu.png and banner 502
        // gives page/trivia-night.
        assertEquals(server.baseUrl() + "page/opening-hours", webView(webViewFor("mobileAboutItemId", 701L)).getLastLoadedUrl());
        assertEquals(server.baseUrl() + "img/club-bistro-menu.png", webView(webViewFor("mobileAttractorId", 601L)).getLastLoadedUrl());
        AttractorWebViewActivity activity = webViewFor("mobileBannerId", 502L);
        assertEquals(server.baseUrl() + "page/trivia-night", webView(activity).getLastLoadedUrl());

        // Simulates the WebView starting a PDF download. The activity should pass that URL to an
        // ACTION_VIEW intent and finish itself.
        webView(activity).getDownloadListener().onDownloadStart(server.baseUrl() + "img/menu.pdf", "", "", "application/pdf", 10);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(server.baseUrl() + "img/menu.pdf", viewer.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void membershipCardShowsTheMemberRefreshesAndOpensGoogleWallet() throws Exception {
        UserPref user = UserPref.INSTANCE;
        UserPref.firstNameProperty.setValue(user, UserPref.properties[3], "Sam");
        UserPref.lastNameProperty.setValue(user, UserPref.properties[4], "Taylor");
        UserPref.playerAccountNumProperty.setValue(user, UserPref.properties[1], "100234");
        UserPref.tierLevelTextProperty.setValue(user, UserPref.properties[11], "Silver");
        // Profile and config values are written before setup, so the card's first render already
        // shows them.
        VenueConfigPref.enableDigitalCardDownloadProperty.setValue(VenueConfigPref.INSTANCE, VenueConfigPref.properties[8], true);
        MembershipCardActivity card = Robolectric.buildActivity(MembershipCardActivity.class).setup().get();
        TextView name = card.findViewById(R.id.memberName);
        assertEquals("Sam Taylor", name.getText().toString());
        assertEquals("100234", ((TextView) card.findViewById(R.id.memberNumber)).getText().toString());

        // Changing the first name after setup checks that the open card picks up preference
        // changes without being recreated.
        UserPref.firstNameProperty.setValue(user, UserPref.properties[3], "Samuel");
        waitFor(() -> "Samuel Taylor".equals(name.getText().toString()));

        card.findViewById(R.id.googleWalletButton).performClick();
        // peekNextStartedActivity leaves the intent in the queue for the getNextStartedActivity
        // call below. The start can happen after the click returns, which is why the test waits.
        waitFor(() -> shadowOf(card).peekNextStartedActivity() != null);
        Intent wallet = shadowOf(card).getNextStartedActivity();
        assertEquals(GoogleWalletWebViewActivity.class.getName(), wallet.getComponent().getClassName());
        // The wallet page URL is built on the server's base URL under card/.
        assertTrue(wallet.getStringExtra("url").startsWith(server.baseUrl() + "card/"));
        GoogleWalletWebViewActivity page = Robolectric.buildActivity(GoogleWalletWebViewActivity.class, wallet).setup().get();
        // The page is built from the very intent the card started, and it must load that url extra
        // unchanged.
        assertEquals(wallet.getStringExtra("url"), webView(page).getLastLoadedUrl());
        page.findViewById(R.id.backButton).performClick();
        assertTrue(page.isFinishing());
        card.findViewById(R.id.backButton).performClick();
        assertTrue(card.isFinishing());
    }
}
