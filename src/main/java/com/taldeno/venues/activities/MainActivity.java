/*
 * Builds the home screen from PromotionsLayoutBinding and puts five placeholder pages into a
 * horizontal RecyclerView with page snapping and a parallax listener. It opens on the profile page
 * and fills the member header from UserPref. It listens to the current Banner rows in Realm,
 * fetches the venue config in the background, requests the Firebase token, and may ask about
 * location two seconds after starting. While the screen is started, EventBus events redraw the
 * header, may demand an app upgrade, report an unavailable game, or fade the screen out through
 * FadeAnimationCoroutine kind 1.
 */
package com.taldeno.venues.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.birbit.android.jobqueue.Params;
import com.google.firebase.messaging.FirebaseMessaging;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.taldeno.venues.caloundra.R;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.preferences.VenueConfigPref;
import com.taldeno.venues.storage.Banner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import app.device.ConnectivityLiveData;
import app.dispatch.FetchVenueConfigJob;
import app.dispatch.RegistrationJob;
import app.events.GameUnavailableEvent;
import app.events.UnauthorizedEvent;
import app.holder.PagerHolder;
import app.listing.HomeListAdapter;
import app.listing.ProfileItem;
import app.pager.PageSnapHelper;
import app.pager.PagerViewModel;
import app.pager.ParallaxScrollListener;
import app.pages.PagesViewModel;
import app.ui.handlers.FadeAnimationCoroutine;
import app.ui.handlers.LayoutReadyListener;
import app.ui.handlers.MainActivityCallback;
import app.ui.handlers.MainActivityClickListener;
import app.ui.handlers.MainActivityListener;
import app.ui.handlers.RealmResultsHandler;
import app.ui.handlers.WindowFocusTask;
import app.views.PageViews;
import app.views.PromotionsLayoutBinding;
import base.BaseActivity;
import com.taldeno.venues.utilities.DurationLinearLayoutManager;
import events.ConfigUpdatedEvent;
import events.UserUpdatedEvent;
import io.realm.Realm;
import io.realm.RealmResults;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import provider.AppProvider;

/**
 * The home screen: a pager of five pages (offers, club, profile, games, promotions) over the
 * member header, with the venue's banners, the connectivity banner and the home action button.
 */
public final class MainActivity extends BaseActivity {
    public static final int NO_FLAGS = 0;
    public static final int initFlag = 0;
    /** Index of the profile page, the one shown first. */
    public static final int PROFILE_PAGE = 2;

    public PromotionsLayoutBinding binding;
    public PagesViewModel pagesViewModel;
    public PagerViewModel pagerViewModel;
    public PageViews pageViews;
    /**
     * Opened in onCreate and closed in onDestroy; banners belongs to this instance and cannot be
     * used after it closes.
     */
    public Realm realm;
    /**
     * Kept in a field so its change listener keeps firing for as long as the screen lives.
     */
    public RealmResults<Banner> banners;
    /**
     * Null until a config first demands an upgrade; from then on it is non-null, so the dialog is
     * built at most once per activity instance.
     */
    public DialogPlus upgradeDialog;
    /**
     * Created on first access and given the application context, so the live data does not hold on
     * to this activity.
     */
    public final Lazy<ConnectivityLiveData> connectivityLiveData = LazyKt.lazy(() -> new ConnectivityLiveData(getApplicationContext()));
    /**
     * Fade length in milliseconds.
     */
    public long fadeDuration = 1000L;
    /**
     * FadeOutEndAction sets this back to false when the fade-out finishes.
     */
    public boolean fadeInFinished;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean getShowsHomeAsUp() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so setContentView on the next line is what attaches the tree.
        binding = PromotionsLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        AppProvider serviceContainer = AppProvider.serviceContainer();
        setJobManager(serviceContainer.jobManagerProvider.get());
        setVenueApi(serviceContainer.venueApiProvider.get());
        setCardApi(serviceContainer.cardApiProvider.get());

        // PageViews is built first because both view models and the pager holder take it.
        pageViews = new PageViews(binding.root);
        pagesViewModel = new PagesViewModel(this, binding.rvPages, pageViews);
        pagerViewModel = new PagerViewModel(this, binding);
        PagerHolder pagerHolder = new PagerHolder(pagesViewModel, binding.scrollView, binding.rvPages, pageViews);
        // Five ProfileItem entries act only as page slots; their count is also passed to
        // ParallaxScrollListener through pages.size().
        ArrayList<ProfileItem> pages = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            pages.add(new ProfileItem());
        }
        binding.rvPages.setLayoutManager(new DurationLinearLayoutManager(0));
        binding.rvPages.setAdapter(new HomeListAdapter(pages, this));
        // The snap helper makes a fling settle on a single page rather than stopping between
        // pages.
        new PageSnapHelper(binding.rvPages, pagerHolder).attachToRecyclerView(binding.rvPages);
        new ParallaxScrollListener(binding.rvPages, pagerHolder, pages.size());
        // Jumps without animation, so the screen opens on index 2 of pages 0 to 4.
        binding.rvPages.scrollToPosition(PROFILE_PAGE);
        binding.actionButton.setOnClickListener(new MainActivityClickListener(this, 0));
        // The header's card opens the membership card; its bell button the notifications.
        pageViews.membershipCardView.setOnClickListener(view -> startActivity(new Intent(this, MembershipCardActivity.class)));
        binding.root.findViewById(R.id.notificationsButton).setOnClickListener(view -> startActivity(new Intent(this, NotificationsActivity.class)));
        // LayoutReadyListener kind 0 is registered for every global layout pass of rootLayout, not
        // only the first.
        binding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(binding, this, 0));
        // The header is filled at once from stored preferences, before any network result arrives.
        showProfile();

        realm = Realm.getDefaultInstance();
        // Keeps banners whose window contains the current time, with both ends inclusive: start
        // 1000, end 2000 and now 2000 is kept. The time is fixed when the query is built, so a
        // banner whose end passes while the screen is open stays in the results.
        banners = realm.where(Banner.class)
                .lessThanOrEqualTo("startDateEpoch", System.currentTimeMillis())
                .greaterThanOrEqualTo("endDateEpoch", System.currentTimeMillis()).findAll();
        // RealmResultsHandler kind 1 passes later changes to MainActivityCallback kind 0.
        banners.addChangeListener(new RealmResultsHandler(new MainActivityCallback(this, 0), 1));
        // Shows the current rows at once instead of waiting for the first change notification.
        pagerViewModel.showBanners(banners);

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new MainActivityListener(this));
        // Uses the same queue rules as the about fetch, keyed "get-config": at most one queued
        // fetch, and it waits for a network connection.
        getJobManager().addJobInBackground(new FetchVenueConfigJob(new Params(1000).requireNetwork().singleInstanceBy("get-config").groupBy("get-config")));
        if (shouldAskForLocation()) {
            // Posted to the decor view's queue, so WindowFocusTask kind 0 runs on the main thread
            // 2000 ms later.
            getWindow().getDecorView().postDelayed(new WindowFocusTask(this, 0), 2000L);
        }
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FadeAnimationCoroutine(binding, this, null, 0));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is paired with onStop, so events posted while the screen is stopped do not
        // reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Listeners are removed before the Realm is closed, since results of a closed Realm cannot
        // be touched.
        banners.removeAllChangeListeners();
        realm.close();
        super.onDestroy();
    }

    /** The action button brings the pager back to the profile page. */
    public void handleActionClick() {
        // A smooth scroll animates through any pages that lie between the current page and the
        // profile page.
        binding.rvPages.smoothScrollToPosition(PROFILE_PAGE);
    }

    /** The member header: name, membership number, tier and points, and the card when the venue enables it. */
    public void showProfile() {
        UserPref user = UserPref.INSTANCE;
        String firstName = (String) UserPref.firstNameProperty.getValue(user, UserPref.properties[3]);
        String lastName = (String) UserPref.lastNameProperty.getValue(user, UserPref.properties[4]);
        // Null names become empty, and trim drops the spare space: a first name "Ann" with a null
        // last name gives "Ann", and both null gives "".
        pageViews.titleView.setText(((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim());
        pageViews.subtitleView.setText((String) UserPref.playerAccountNumProperty.getValue(user, UserPref.properties[1]));
        pageViews.footerView.setText((String) UserPref.tierLevelTextProperty.getValue(user, UserPref.properties[11]));
        // The points value and the venue's points label are joined with a space, for example 250
        // and "points" gives "250 points".
        pageViews.bottomView.setText(UserPref.totalPointsProperty.getValue(user, UserPref.properties[5]) + " " + VenueConfigPref.INSTANCE.getStatusPointsText());
        // INVISIBLE rather than GONE, so the card keeps its space in the header layout.
        pageViews.membershipCardView.setVisibility(VenueConfigPref.INSTANCE.getEnableMembershipCard() ? View.VISIBLE : View.INVISIBLE);
    }

    /** The rationale is shown once, while location is not granted and the member has not refused it for good. */
    public boolean shouldAskForLocation() {
        boolean granted = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
        boolean permaDenied = (Boolean) UserPref.geoPermissionPermaDeniedProperty.getValue(UserPref.INSTANCE, UserPref.properties[27]);
        long lastAsked = (Long) UserPref.geoPermissionLastAskedMillisProperty.getValue(UserPref.INSTANCE, UserPref.properties[24]);
        // A stored time of 0 means never asked; once any time is stored, this stays false. For
        // example, lastAsked 0, not granted and not refused gives true.
        return !granted && !permaDenied && lastAsked == 0L;
    }

    /** Sends the last known location to the venue (RegistrationJob type 2). */
    public void reportLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location location = null;
        try {
            // GPS is tried first, then the network provider. A SecurityException, thrown when
            // permission is missing, ends the method with nothing sent.
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            return;
        }
        // Location is null when neither provider has a fix; in that case no job is queued.
        if (location != null) {
            getJobManager().addJobInBackground(new RegistrationJob(location.getLatitude(), location.getLongitude(), location.getAltitude(),
                    location.getTime(), location.getProvider(), location.getAccuracy(), location.getSpeed()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserUpdatedEvent event) {
        showProfile();
    }

    /** A new venue config or theme refreshes the header, and a venue that needs a newer build than this one asks the member to upgrade. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfigUpdatedEvent event) throws PackageManager.NameNotFoundException {
        showProfile();
        // For example, a minimum of 42 with an installed build of 40 shows the dialog, while a
        // minimum of 40 does not. The null check keeps repeated config events from stacking
        // dialogs.
        int minimumBuildCode = (Integer) VenueConfigPref.minimumBuildCodeProperty.getValue(VenueConfigPref.INSTANCE, VenueConfigPref.properties[0]);
        int buildCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        if (minimumBuildCode > buildCode && upgradeDialog == null) {
            // Not cancelable, so back cannot dismiss the upgrade prompt; clicks inside it go to
            // MainActivityListener.
            upgradeDialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.dialog_upgrade)).setCancelable(false)
                    .setGravity(Gravity.CENTER).setOnClickListener(new MainActivityListener(this)).create();
            upgradeDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GameUnavailableEvent event) {
        // The OK button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(this).setTitle(R.string.game_unavailable_title).setMessage(R.string.game_unavailable_msg)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** A rejected session fades the home screen out and returns to the PIN screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UnauthorizedEvent event) {
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FadeAnimationCoroutine(binding, this, null, 1));
    }
}
