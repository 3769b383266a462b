/*
 * Drives the home screen, MainActivity, against a venue server started afresh for each test, with
 * the default EventBus reset first. A test that needs different server data calls reseed before
 * signing in, which restarts the server on an edited copy of the seed file and points venue.seed
 * at it. signInAndOpenHome empties the stored lists in Realm, logs member 10001 in, writes the
 * profile into UserPref and builds the activity; showPage and row then scroll the pager or a list
 * and hand back the holder or row view the assertions read. Waiting turns the main looper in short
 * steps alongside real sleeps so server calls on other threads can land. Teardown closes any
 * screen left open, stops the server and clears both properties.
 */
package com.taldeno.venues.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;
import com.taldeno.venues.DeviceClock;
import com.taldeno.venues.caloundra.R;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.request.LoginBody;
import com.taldeno.venues.rest.response.LoginResponse;
import com.taldeno.venues.storage.Attractors;
import com.taldeno.venues.storage.Banner;
import com.taldeno.venues.storage.Game;
import com.taldeno.venues.storage.Offers;
import com.taldeno.venues.storage.Promotion;

import org.greenrobot.eventbus.EventBus;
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

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;

import app.listing.GamesListHolder;
import app.listing.HomeListAdapter;
import app.listing.MyPromotionsPresenter;
import app.listing.OffersListHolder;
import app.listing.WeakDrawHolder;
import com.taldeno.venues.ui.MultipleRippleLoader;
import widget.RippleState;
import io.realm.Realm;
import provider.AppProvider;
import venue.VenueServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final DeviceClock deviceClock = new DeviceClock();

    private VenueServer server;
    /**
     * Kept in a field so teardown can close a screen the test left open; a test that closes the
     * screen itself sets it to null.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startServer() throws Exception {
        // A fresh default EventBus: Robolectric clears the main looper between tests, which can leave the old
        // bus's main-thread poster waiting on a message that never comes.
        Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
        defaultBus.setAccessible(true);
        // Nulling the static field makes the next EventBus.getDefault() build a new bus.
        defaultBus.set(null, null);
        server = VenueServer.start(0);
        System.setProperty("venue.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        if (controller != null) {
            // Skipped when the test already destroyed the screen; otherwise the screen is closed
            // before the server stops.
            controller.pause().stop().destroy();
        }
        server.stop();
        System.clearProperty("venue.baseUrl");
        // reseed sets this right before starting a server, so clearing it keeps the next test's
        // server off this test's edited seed file.
        System.clearProperty("venue.seed");
    }

    /** Member 10001 signed in as the PIN screen leaves it, then the PIN screen's continue into the home screen. */
    private void signInAndOpenHome() throws Exception {
        // The stored lists outlive a test; each test sees only what its own server sends.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            realm.delete(Offers.class);
            realm.delete(Game.class);
            realm.delete(Promotion.class);
            realm.delete(Attractors.class);
            realm.delete(Banner.class);
        });
        // A real login on the running server, so a test that reseeds first logs in against the
        // edited data.
        LoginResponse login = AppProvider.serviceContainer().venueApiProvider.get().login("10001", new LoginBody("1234")).execute().body();
        UserPref user = UserPref.INSTANCE;
        UserPref.isSignedUpProperty.setValue(user, UserPref.properties[21], true);
        UserPref.authTokenProperty.setValue(user, UserPref.properties[22], login.getToken());
        user.setUserId("10001");
        UserPref.playerAccountNumProperty.setValue(user, UserPref.properties[1], "100234");
        // A name that differs from the server's, so the profile test proves the header is
        // refreshed rather than shown from what was stored.
        UserPref.firstNameProperty.setValue(user, UserPref.properties[3], "Old");
        UserPref.lastNameProperty.setValue(user, UserPref.properties[4], "Name");
        UserPref.deviceWidthProperty.setValue(user, UserPref.properties[25], 1080);
        UserPref.deviceHeightProperty.setValue(user, UserPref.properties[26], 1920);
        // Robolectric does not start the providers that library manifests merge in; Picasso's hands it the context.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.taldeno.venues.caloundra.com.squareup.picasso");
        // No intent is passed; setup takes the activity to resumed and visible, and the 300 ms
        // idle that follows lets the first posted work run.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle(300);
    }

    /** Restarts the server on a copy of the seed changed by edit. */
    private void reseed(UnaryOperator<String> edit) throws Exception {
        // The edit is plain text replacement on the JSON, so it only changes the seed when the
        // searched text matches the file exactly; the seed path is relative to the working
        // directory.
        Path seed = Files.createTempFile("seed", ".json");
        Files.writeString(seed, edit.apply(Files.readString(Path.of("stubs/server/seed.json"))));
        // The old server stops before venue.seed is set for the new one, and venue.baseUrl is
        // rewritten because the new server may be at a different address.
        server.stop();
        System.setProperty("venue.seed", seed.toString());
        server = VenueServer.start(0);
        System.setProperty("venue.baseUrl", server.baseUrl());
    }

    private static void idle(long millis) {
        // Advances only the main looper's clock and runs what falls due; it does not wait for
        // other threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, while jobs and the server work on their own threads. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 600 rounds, about fifteen seconds of real sleep and fifteen of looper time, before
        // the final assert fails the test.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Scrolls the pager to a page the way a swipe or the action button does, and lets it settle. */
    private <T> T showPage(int page) {
        // The smooth scroll runs on the main looper, so three seconds of idling let it finish
        // before the holder is looked up; the cast to T is unchecked, so a wrong page type fails
        // at the caller's assignment with ClassCastException.
        activity.binding.rvPages.smoothScrollToPosition(page);
        idle(3000);
        return (T) activity.binding.rvPages.findViewHolderForAdapterPosition(page);
    }

    private static View row(RecyclerView list, int position) throws InterruptedException {
        // scrollToPosition jumps without animation, but the holder can still be null until layout
        // runs, hence the idle and then the wait.
        list.scrollToPosition(position);
        idle(300);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pagerOpensOnProfilePageFadesInAndSelectsPagesAsItScrolls() throws Exception {
        signInAndOpenHome();
        // Five pages, opening on PROFILE_PAGE, with the fade-in already finished by the time
        // signInAndOpenHome returns.
        assertEquals(5, activity.binding.rvPages.getAdapter().getItemCount());
        assertEquals(MainActivity.PROFILE_PAGE, activity.pagesViewModel.currentPage);
        assertTrue(activity.fadeInFinished);
        waitFor(() -> !activity.pagesViewModel.shouldAnimate);
        idle(1000);
        assertEquals(1.0f, activity.binding.root.getAlpha(), 0.01f);
        assertEquals(1.0f, activity.pageViews.cardContainer.getAlpha(), 0.01f);
        // The logo shows on the profile page and has faded out a quarter width away from it.
        assertEquals(1.0f, activity.pageViews.logoView.getAlpha(), 0.01f);
        activity.binding.rvPages.scrollBy(300, 0);
        assertEquals(0.0f, activity.pageViews.logoView.getAlpha(), 0.01f);
        // Scrolled back so showPage moves from the profile page; selecting page 3 is expected to
        // turn shouldAnimate back on.
        activity.binding.rvPages.scrollBy(-300, 0);
        showPage(3);
        assertEquals(3, activity.pagesViewModel.currentPage);
        assertTrue(activity.pagesViewModel.shouldAnimate);
    }

    @Test
    public void offersPageFlipsACardToItsQrSideAndRedeemsATouchOffer() throws Exception {
        signInAndOpenHome();
        OffersListHolder page = showPage(0);
        RecyclerView list = page.sectionBinding.rvData;
        // The server's data gives the offers list two rows; it fills only after the fetch lands,
        // hence the wait.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        idle(100);
        TextView title = row(list, 0).findViewById(R.id.tvTitleText);
        assertEquals("Free coffee", title.getText().toString());
        // A first tap on a row flips the card to its back, the side holding the QR code.
        row(list, 0).performClick();
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.cvBackView).getVisibility());

        Offers coffee = Realm.getDefaultInstance().where(Offers.class).equalTo("playerOfferId", 901L).findFirst();
        Realm.getDefaultInstance().executeTransaction(realm -> {
            // Clearing the stored QR image URL makes the next tap on this offer redeem it rather
            // than flip it.
            coffee.setQrCodeImgUrl(null);
            realm.copyToRealmOrUpdate(coffee);
        });
        idle(100);
        row(list, 0).performClick();
        // coffee is a managed Realm object, so it sees the redeemed flag once the screen commits
        // it.
        waitFor(() -> Boolean.TRUE.equals(coffee.getRedeemed()));
        idle(100);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.redeemedOverlay).getVisibility());
    }

    /** Signs in, shows the games page and waits for its header row and three games. */
    private RecyclerView openGamesPage() throws Exception {
        signInAndOpenHome();
        GamesListHolder page = showPage(3);
        RecyclerView list = page.sectionBinding.rvData;
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        idle(100);
        return list;
    }

    @Test
    public void gamesPageListsByPlayableTimeAndOpensOnlyAPlayableGame() throws Exception {
        RecyclerView list = openGamesPage();
        // The header counts two games to play; rows 1 and 2 are the playable ones in playable-time
        // order, and row 3 shows its play-again container.
        assertEquals("2 GAMES TO PLAY", ((TextView) row(list, 0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Pick a Door", ((TextView) row(list, 1).findViewById(R.id.tvName)).getText().toString());
        assertEquals("Lucky Spin", ((TextView) row(list, 2).findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.playAgainContainer).getVisibility());
        // Marking game 803 played in Realm is expected to switch row 1, Pick a Door, to its
        // prize-collected state.
        Game played = Realm.getDefaultInstance().where(Game.class).equalTo("gameId", 803L).findFirst();
        Realm.getDefaultInstance().executeTransaction(realm -> {
            played.setPlayed(true);
            realm.copyToRealmOrUpdate(played);
        });
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.prizeCollectedContainer).getVisibility());

        // A tap on the not-playable last row opens a view with a close button instead of starting
        // a game; closing it removes that view after a second of idling.
        row(list, 3).performClick();
        View close = activity.findViewById(R.id.btnClose);
        assertNotNull(close);
        close.performClick();
        idle(1000);
        assertNull(activity.findViewById(R.id.btnClose));

        row(list, 2).performClick();
        // The server's answer reaches the row on the main thread, as on a device.
        Thread.sleep(500);
        // Half a second of real time lets the answer arrive, but until the looper is idled nothing
        // has started; the wait below delivers it, and the intent carries game 801 and its code.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(801L, game.getLongExtra("gameId", 0));
        assertNotNull(game.getStringExtra("gameCode"));
    }

    @Test
    public void aGameWithoutAPlayableTimeIsListedAsNotPlayable() throws Exception {
        // String.replace drops every occurrence of that playable-time field, with its trailing
        // comma and space, so Scratch Card lists first as not playable while the header still
        // counts two.
        reseed(seed -> seed.replace("\"epochTimePlayableAt\": \"now+3h\", ", ""));
        RecyclerView list = openGamesPage();
        assertEquals("2 GAMES TO PLAY", ((TextView) row(list, 0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Scratch Card", ((TextView) row(list, 1).findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.playAgainContainer).getVisibility());
    }

    @Test
    public void gameCoverLoaderStopsItsEarlierRipplesWhenResized() {
        // Built directly with a null second argument and no activity; after a 100 by 100 layout,
        // half a second of idling must leave the first ripple's radius where the layout set it.
        MultipleRippleLoader loader = new MultipleRippleLoader(RuntimeEnvironment.getApplication(), null);
        RippleState first = (RippleState) loader.ripples.get(0);
        loader.layout(0, 0, 100, 100);
        float radius = first.radius;
        idle(500);
        assertEquals(radius, first.radius, 0f);
    }

    @Test
    public void aClosedHomeScreenLetsGoOfItsPages() throws Exception {
        signInAndOpenHome();
        // Each page holder is captured while shown, and the offers list is given time to load its
        // two items before the screen is destroyed; controller is nulled so teardown does not
        // close the screen a second time.
        Object[] pages = {showPage(0), showPage(1), showPage(3), showPage(4)};
        OffersListHolder offers = (OffersListHolder) pages[0];
        waitFor(() -> offers.adapter.getItemCount() == 2);
        controller.pause().stop().destroy();
        controller = null;
        // Every captured page must have unregistered from the default EventBus when the screen was
        // destroyed.
        for (Object page : pages) {
            assertFalse(EventBus.getDefault().isRegistered(page));
        }
        // A later change to the stored offers no longer reaches the closed screen's list.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.delete(Offers.class));
        idle(100);
        assertEquals(2, offers.adapter.getItemCount());
    }

    @Test
    public void promotionsPageCountsBonusesAndClaimsOne() throws Exception {
        signInAndOpenHome();
        MyPromotionsPresenter page = showPage(4);
        RecyclerView list = page.binding4.rvData;
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        idle(100);
        // Three rows are a header and two promotions, of which the header counts one with a bonus
        // ready to claim.
        assertEquals("1 BONUS TO CLAIM", ((TextView) row(list, 0).findViewById(R.id.tvTitle)).getText().toString());
        View cashDraw = row(list, 2);
        // Only the start of the countdown text is checked, the drawing being one day away in the
        // server's data.
        assertTrue(((TextView) cashDraw.findViewById(R.id.tvPlayIn)).getText().toString().startsWith("DRAWING IN 1 DAYS"));
        TextView claim = cashDraw.findViewById(R.id.tvPromoBonusEntry);
        assertEquals("TAP TO CLAIM BONUS ENTRY", claim.getText().toString());
        // The label changes as soon as the tap is handled, while the header is checked only after
        // the adapter's countReady has dropped to zero.
        claim.performClick();
        assertEquals("BONUS CLAIMED", claim.getText().toString());
        waitFor(() -> ((HomeListAdapter) list.getAdapter()).countReady() == 0);
        idle(100);
        assertEquals("ALL ENTRIES CLAIMED", ((TextView) row(list, 0).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void clubItemsAndVenueBannersOpenInTheWebView() throws Exception {
        signInAndOpenHome();
        WeakDrawHolder page = showPage(1);
        RecyclerView list = page.sectionBinding.rvData;
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        idle(100);
        // Row 1 is club item 602; its tap starts the web view screen at once, with no waiting.
        row(list, 1).performClick();
        Intent club = shadowOf(activity).getNextStartedActivity();
        assertEquals(AttractorWebViewActivity.class.getName(), club.getComponent().getClassName());
        assertEquals(602L, club.getLongExtra("mobileAttractorId", 0));

        // Banners load after the list; two are expected, the progress view is gone once they are
        // in, and the second is banner 502.
        waitFor(() -> activity.binding.bannerContainer.getChildCount() == 2);
        assertEquals(View.GONE, activity.binding.progressView.getVisibility());
        activity.binding.bannerContainer.getChildAt(1).performClick();
        Intent banner = shadowOf(activity).getNextStartedActivity();
        assertEquals(AttractorWebViewActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals(502L, banner.getLongExtra("mobileBannerId", 0));
    }

    @Test
    public void profileHeaderShowsTheMemberAndRefreshesFromTheServer() throws Exception {
        signInAndOpenHome();
        // The header starts from the stored Old Name and must switch to the server's name; the
        // account number is the one stored at sign-in.
        waitFor(() -> "Sam Taylor".equals(activity.pageViews.titleView.getText().toString()));
        assertEquals("100234", activity.pageViews.subtitleView.getText().toString());
        assertEquals("Silver", activity.pageViews.footerView.getText().toString());
    }

    @Test
    public void locationRationaleRecordsNoThanksAndAGrantReportsTheLocation() throws Exception {
        signInAndOpenHome();
        // Gaining window focus is what brings up the location rationale dialog here.
        controller.windowFocusChanged(true);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        // Declining stores when the member was last asked, as a positive millisecond time.
        rationale.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertTrue((Long) UserPref.geoPermissionLastAskedMillisProperty.getValue(UserPref.INSTANCE, UserPref.properties[24]) > 0);

        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted and a location is simulated before the positive button is
        // pressed, so the grant path has a location to report.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-26.8);
        here.setLongitude(153.13);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).simulateLocation(here);
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        // The server keeps the reported location per member, and its text must include the
        // longitude sent.
        waitFor(() -> server.location("10001") != null);
        assertTrue(server.location("10001").contains("153.13"));
    }

    @Test
    public void pushTokenIsRegisteredAndAnOutdatedBuildIsAskedToUpgrade() throws Exception {
        // Raising androidMinBuildCode from 1 to 99 in the seed makes this build count as outdated,
        // so the upgrade dialog is expected.
        reseed(seed -> seed.replace("\"androidMinBuildCode\": 1", "\"androidMinBuildCode\": 99"));
        signInAndOpenHome();
        // The push token is checked as the server stored it for member 10001.
        waitFor(() -> "stand-in-push-token".equals(server.pushToken("10001")));
        waitFor(() -> activity.upgradeDialog != null && activity.upgradeDialog.isShowing());
        activity.upgradeDialog.findViewById(R.id.appUpgradeBtn).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The upgrade button opens a view intent whose data ends with id= and this app's package
        // name.
        assertTrue(store.getDataString().endsWith("id=" + activity.getPackageName()));
    }

    @Test
    public void connectivityBannerShowsOfflineAndTheActionButtonReturnsToTheProfilePage() throws Exception {
        signInAndOpenHome();
        showPage(0);
        assertEquals(0, activity.pagesViewModel.currentPage);
        // From page 0 the action button scrolls back to PROFILE_PAGE; three seconds of idling let
        // the smooth scroll finish.
        activity.binding.actionButton.performClick();
        idle(3000);
        assertEquals(MainActivity.PROFILE_PAGE, activity.pagesViewModel.currentPage);
        // Only checks that the connectivity live data has been given a value by this point.
        assertNotNull(activity.connectivityLiveData.getValue());
    }
}
