/*
 * Tests the game screen against a live venue server. Before each test a server is started, member
 * 10001 is signed in by writing a fresh login token into UserPref, and game 801 is marked unplayed
 * in Realm. The test then fetches that game's token and code and builds GameActivity with them as
 * extras. pageEnds simulates the page's end-of-game call through the JavaScript bridge registered
 * as PEAndroid, and waitFor then turns the main looper while the resulting work completes. played
 * asks the server whether the game was recorded, independent of what the screen stored locally.
 */
package com.taldeno.venues.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.taldeno.venues.DeviceClock;
import com.taldeno.venues.caloundra.R;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.request.LoginBody;
import com.taldeno.venues.rest.response.GetGameResponse;
import com.taldeno.venues.storage.Game;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.api.VenueApi;
import app.ui.handlers.GameJsBridge;
import io.realm.Realm;
import provider.AppProvider;
import venue.VenueServer;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    @Rule
    public final DeviceClock deviceClock = new DeviceClock();

    private VenueServer server;
    private VenueApi api;
    private GameActivity activity;
    private ShadowWebView webView;

    @Before
    public void openGame() throws Exception {
        // The server is on port 0 each time; its address is published as venue.baseUrl before the
        // API object is taken from the service container.
        server = VenueServer.start(0);
        System.setProperty("venue.baseUrl", server.baseUrl());
        api = AppProvider.serviceContainer().venueApiProvider.get();
        UserPref user = UserPref.INSTANCE;
        UserPref.isSignedUpProperty.setValue(user, UserPref.properties[21], true);
        // The token comes from a real login on this server, so the screen's requests carry a token
        // the server issued; execute() blocks on the test thread.
        UserPref.authTokenProperty.setValue(user, UserPref.properties[22], api.login("10001", new LoginBody("1234")).execute().body().getToken());
        user.setUserId("10001");
        Realm.getDefaultInstance().executeTransaction(realm -> {
            // findFirst returns null when no earlier test stored game 801, and the row is then
            // created with that primary key; either way it starts unplayed, which the abandon test
            // expects to become true.
            Game stored = realm.where(Game.class).equalTo("gameId", 801L).findFirst();
            (stored != null ? stored : realm.createObject(Game.class, 801L)).setPlayed(false);
        });
        // What a tap on a playable game on the home screen starts (GameFetchCallback).
        GetGameResponse game = api.getGame("10001", "801").execute().body();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)
                .putExtra("gameId", 801L).putExtra("gameToken", game.getGameToken()).putExtra("gameCode", game.getGameCode());
        activity = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        webView = shadowOf((WebView) activity.findViewById(R.id.webView));
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("venue.baseUrl");
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds, each 25 ms of real sleep plus 25 ms of looper time, about five seconds
        // of each, before the final assert fails the test.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The page's end-of-game call, made from a thread of its own as the WebView's JavaScript does. */
    private void pageEnds(String result) throws InterruptedException {
        GameJsBridge bridge = (GameJsBridge) webView.getJavascriptInterface("PEAndroid");
        // The call passes the result with a fixed score string and a fixed epoch-millisecond time;
        // join only waits for the call itself, and anything it posts to the main thread runs when
        // a later waitFor idles the looper.
        Thread page = new Thread(() -> bridge.endGameCallback(result, "2,5", 1700000000000L));
        page.start();
        page.join();
    }

    private boolean played() throws Exception {
        // Asks the server rather than Realm, and is true only when game 801 comes back with a
        // playable time after the current wall-clock time.
        return api.getGames("10001").execute().body().getGames().stream()
                .anyMatch(g -> g.getGameId() == 801L && g.getEpochTimePlayableAt() > System.currentTimeMillis());
    }

    @Test
    public void gameLoadsItsPageWithTheBridge() {
        // The expected URL is the server's base URL followed by game/ and the code the intent
        // carried.
        assertEquals(server.baseUrl() + "game/" + activity.getIntent().getStringExtra("gameCode"), webView.getLastLoadedUrl());
        assertTrue(webView.getJavascriptInterface("PEAndroid") instanceof GameJsBridge);
    }

    @Test
    public void abandonIsConfirmedThenSubmittedSavedAndTheScreenCloses() throws Exception {
        // A managed Realm object read before the end call; it reflects later commits, so the
        // assert on it further down sees what the screen saved.
        Game stored = Realm.getDefaultInstance().where(Game.class).equalTo("gameId", 801L).findFirst();
        pageEnds("abandon");
        // The abandon result opens a confirmation dialog first, and only its positive button leads
        // to the submission.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertTrue(played());
        assertTrue(stored.getPlayed());
        assertFalse(activity.submittingLoader.isShowing());
        // Destroying the WebView is waited for separately instead of being asserted straight after
        // the finish; once it is destroyed the bridge is no longer registered.
        waitFor(webView::wasDestroyCalled);
        assertNull(webView.getJavascriptInterface("PEAndroid"));
    }

    @Test
    public void failedSubmissionShowsTheErrorAndRetrySubmitsAgain() throws Exception {
        String token = (String) UserPref.authTokenProperty.getValue(UserPref.INSTANCE, UserPref.properties[22]);
        // A token the server did not issue makes the first submission fail; the real token is kept
        // to restore before the retry.
        UserPref.authTokenProperty.setValue(UserPref.INSTANCE, UserPref.properties[22], "expired");
        pageEnds("WIN");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.submittingLoader.isShowing());
        // The real token is restored only after the error dialog shows, so the failed attempt used
        // the bad one and the retry from the dialog's positive button uses the good one.
        UserPref.authTokenProperty.setValue(UserPref.INSTANCE, UserPref.properties[22], token);
        // Confirms the failed attempt left nothing recorded on the server before the retry.
        assertFalse(played());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertTrue(played());
    }
}
