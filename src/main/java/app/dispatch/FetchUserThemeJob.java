/*
 * Fetches either the signed-in user's profile or the venue theme from the REST service as a queued
 * job, taking the branch from a jobType that is fixed at construction. The Params constructor
 * builds a profile job: onRun runs the request synchronously, checks the body and the user, and
 * hands each field it reads to UserPref inside a bulk edit. It then posts UserUpdatedEvent. The
 * no-arg constructor builds a theme job in the "get-venue-theme" group: onRun fetches the theme
 * for the user or for a fixed venue id, hands its settings to VenueConfigPref and posts
 * ConfigUpdatedEvent. A failure throws out of onRun before the matching event is posted.
 */
package app.dispatch;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.preferences.VenueConfigPref;
import com.taldeno.venues.rest.model.User;
import com.taldeno.venues.rest.response.GetUserResponse;
import com.taldeno.venues.rest.response.VenueThemeResponse;
import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

import events.ConfigUpdatedEvent;
import events.UserUpdatedEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import retrofit2.Response;
import theme.MembershipCardThemeType;

public final class FetchUserThemeJob extends BaseApiJob {

    // 0: fetch the user profile, 1: fetch the venue theme
    public final int jobType;

    public FetchUserThemeJob(Params params) {
        super(params);
        this.jobType = 0;
    }

    @Override
    public final void onAdded() {
        // The switch has no cases, so adding the job does nothing for either jobType; onCancel
        // below behaves the same way.
        switch (jobType) {
        }
    }

    @Override
    public final void onCancel(int i, Throwable th) {
        switch (jobType) {
        }
    }

    @Override
    public final void onRun() throws Exception {
        switch (jobType) {
            case 0:
                // Retrofit's execute() blocks this job's thread until the reply arrives. A network
                // failure surfaces as its IOException and leaves onRun before UserPref is touched.
                Response<GetUserResponse> execute = getService().getUserProfile(UserPref.INSTANCE.getUserId2()).execute();
                // body() is checked before isSuccessful(). Retrofit gives a non-2xx response a
                // null body, so such a response stops here with the checkNotNull exception rather
                // than at the check below.
                Intrinsics.checkNotNull(execute.body());
                GetUserResponse getUserResponse = (GetUserResponse) execute.body();
                // A successful reply whose user is null is also rejected, so the bulk edit is
                // entered only when a user object is present.
                if (!execute.isSuccessful() || getUserResponse.getUser() == null) {
                    throw new Exception();
                }
                User user = getUserResponse.getUser();
                Intrinsics.checkNotNull(user);
                UserPref userPref = UserPref.INSTANCE;
                // The writes below are bracketed: cancelBulkEdit() runs before any exception from them
                // is rethrown, and commitBulkEdit() runs only after every field has been written.
                userPref.beginBulkEdit();
                try {
                    // Each required field is read, passed through checkNotNull and then handed on.
                    // If lastName is null, for example, userId through firstName have already been
                    // handed on, and the catch below then runs cancelBulkEdit() and rethrows.
                    String userId = user.getUserId();
                    Intrinsics.checkNotNull(userId);
                    userPref.setUserId(userId);
                    String accountNo = user.getPlayerAccountNum();
                    Intrinsics.checkNotNull(accountNo);
                    // Each property call is paired with a fixed index into UserPref.properties,
                    // and the indices do not follow the call order: 1, 2, 3, 4, 5, 8, 9, 10, 12,
                    // 6, 7, 15, 18, 16, 17 in turn. Moving or changing a call means keeping its
                    // own index.
                    UserPref.playerAccountNumProperty.h(userPref, UserPref.properties[1], accountNo);
                    String digitalMemberCard = user.getDigitalMemberCard();
                    Intrinsics.checkNotNull(digitalMemberCard);
                    userPref.setDigitalMemberCard(digitalMemberCard);
                    String cmsPlayerId = user.getCmsplayerId();
                    Intrinsics.checkNotNull(cmsPlayerId);
                    UserPref.cmsplayerIdProperty.h(userPref, UserPref.properties[2], cmsPlayerId);
                    String firstName = user.getFirstName();
                    Intrinsics.checkNotNull(firstName);
                    UserPref.firstNameProperty.h(userPref, UserPref.properties[3], firstName);
                    String lastName = user.getLastName();
                    Intrinsics.checkNotNull(lastName);
                    UserPref.lastNameProperty.h(userPref, UserPref.properties[4], lastName);
                    Integer totalPoints = user.getTotalPoints();
                    Intrinsics.checkNotNull(totalPoints);
                    UserPref.totalPointsProperty.h(userPref, UserPref.properties[5], totalPoints);
                    Integer pointsToQualify = user.getPointsToQualify();
                    Intrinsics.checkNotNull(pointsToQualify);
                    UserPref.pointsToQualifyProperty.h(userPref, UserPref.properties[8], pointsToQualify);
                    Integer nextTierPointLevel = user.getNextTierPointLevel();
                    Intrinsics.checkNotNull(nextTierPointLevel);
                    UserPref.nextTierPointLevelProperty.h(userPref, UserPref.properties[9], nextTierPointLevel);
                    Integer tierLevel = user.getTierLevel();
                    Intrinsics.checkNotNull(tierLevel);
                    UserPref.tierLevelProperty.h(userPref, UserPref.properties[10], tierLevel);
                    String tierLevelText = user.getTierLevelText();
                    Intrinsics.checkNotNull(tierLevelText);
                    userPref.setTierLevelText(tierLevelText);
                    Integer nextTierLevel = user.getNextTierLevel();
                    Intrinsics.checkNotNull(nextTierLevel);
                    UserPref.nextTierLevelProperty.h(userPref, UserPref.properties[12], nextTierLevel);
                    String nextTierLevelText = user.getNextTierLevelText();
                    Intrinsics.checkNotNull(nextTierLevelText);
                    userPref.setNextTierLevelText(nextTierLevelText);
                    Double currentPointBalance = user.getCurrentPointBalance();
                    Intrinsics.checkNotNull(currentPointBalance);
                    // The Double is narrowed to float before it is handed on, so precision can
                    // drop: 1234567.89 becomes 1234567.875, the nearest float.
                    float floatValue = (float) currentPointBalance.doubleValue();
                    UserPref.currentPointBalanceProperty.h(userPref, UserPref.properties[6], Float.valueOf(floatValue));
                    Double currentPointBalanceDollars = user.getCurrentPointBalanceDollars();
                    Intrinsics.checkNotNull(currentPointBalanceDollars);
                    // The dollar balance is narrowed in the same way. Whole amounts stay exact up
                    // to 16777216, but cents can shift: 100000.01 becomes 100000.0078125.
                    float floatValue2 = (float) currentPointBalanceDollars.doubleValue();
                    UserPref.currentPointBalanceDollarsProperty.h(userPref, UserPref.properties[7], Float.valueOf(floatValue2));
                    Long timeLastUpdate = user.getTimeLastUpdated();
                    Intrinsics.checkNotNull(timeLastUpdate);
                    UserPref.timeLastUpdatedProperty.h(userPref, UserPref.properties[15], timeLastUpdate);
                    // Unlike the fields around it, the image file name gets no Intrinsics.checkNotNull
                    // call, so a null name is passed to the property as it is.
                    String memberS3ImageFileName = user.getMemberS3ImageFileName();
                    UserPref.memberS3ImageFileNameProperty.h(userPref, UserPref.properties[18], memberS3ImageFileName);
                    // A missing expiration time becomes 0L, so unlike the required fields above,
                    // the checkNotNull that follows cannot fail here.
                    Long memberExpirationTimeMillis = user.getMemberExpirationTimeMillis() == null ? 0L : user.getMemberExpirationTimeMillis();
                    Intrinsics.checkNotNull(memberExpirationTimeMillis);
                    UserPref.memberExpirationTimeMillisProperty.h(userPref, UserPref.properties[16], memberExpirationTimeMillis);
                    // The member-since time gets the same null-to-0L default.
                    Long memberSinceTimeMillis = user.getMemberSinceTimeMillis() == null ? 0L : user.getMemberSinceTimeMillis();
                    Intrinsics.checkNotNull(memberSinceTimeMillis);
                    UserPref.memberSinceTimeMillisProperty.h(userPref, UserPref.properties[17], memberSinceTimeMillis);
                } catch (Exception e) {
                    userPref.cancelBulkEdit();
                    throw e;
                }
                userPref.commitBulkEdit();
                // Posted only after commitBulkEdit(), so listeners are not notified when the fetch or
                // any write fails.
                EventBus.getDefault().post(new UserUpdatedEvent());
                return;

            // Reached for jobType 1, which only the no-arg constructor sets, and for any other
            // non-zero value.
            default:
                UserPref userPref2 = UserPref.INSTANCE;
                // A signed-up user gets the theme for their user id. Otherwise the theme is
                // requested by the venue id 37.
                Response<VenueThemeResponse> execute2 = (userPref2.isSignedUp2() ? getService().getVenueTheme(userPref2.getUserId2()) : getService().getVenueThemeByVenueId(37)).execute();
                // As in the profile branch, the body null check comes before isSuccessful(), so a
                // non-2xx reply fails at checkNotNull.
                Intrinsics.checkNotNull(execute2.body());
                VenueThemeResponse venueThemeResponse = (VenueThemeResponse) execute2.body();
                if (!execute2.isSuccessful()) {
                    System.out.println("YYYY Get Venue Theme Job NOT SUCCESSFUL");
                    throw new Exception();
                }
                VenueConfigPref venueConfigPref = VenueConfigPref.INSTANCE;
                // The build code and the banner interval are plain ints and are handed on every
                // time. The text, feature and banner fields after them are handed on only when
                // non-null, so an absent field is skipped rather than passed as null.
                int minimumBuildCode = venueThemeResponse.getMinimumBuildCode();
                venueConfigPref.getClass();
                c3.a_2 minimumBuildCodeProperty = VenueConfigPref.minimumBuildCodeProperty;
                sb.d_2[] properties = VenueConfigPref.properties;
                minimumBuildCodeProperty.h(venueConfigPref, properties[0], Integer.valueOf(minimumBuildCode));
                int appBannerUpdateIntervalSecs = venueThemeResponse.getAppBannerUpdateIntervalSecs();
                VenueConfigPref.appBannerUpdateIntervalSecsProperty.h(venueConfigPref, properties[1], Integer.valueOf(appBannerUpdateIntervalSecs));
                if (venueThemeResponse.getStatusPointsText() != null) {
                    String statusPointsText = venueThemeResponse.getStatusPointsText();
                    Intrinsics.checkNotNullParameter(statusPointsText, "<set-?>");
                    VenueConfigPref.statusPointsTextProperty.h(venueConfigPref, properties[2], statusPointsText);
                }
                if (venueThemeResponse.getAvailablePointsSpendText() != null) {
                    String availablePointsSpendText = venueThemeResponse.getAvailablePointsSpendText();
                    Intrinsics.checkNotNullParameter(availablePointsSpendText, "<set-?>");
                    VenueConfigPref.availablePointsSpendTextProperty.h(venueConfigPref, properties[4], availablePointsSpendText);
                }
                if (venueThemeResponse.getLoginPageBottomText() != null) {
                    // Turns each two-character sequence of a backslash followed by n in the server
                    // text into a real line break, case-sensitively. A text reading Welcome,
                    // backslash, n, Sign in ends up as two lines.
                    String loginPageBottomText = StringsKt.replace(venueThemeResponse.getLoginPageBottomText(), "\\n", "\n", false);
                    VenueConfigPref.loginPageBottomTextProperty.h(venueConfigPref, properties[5], loginPageBottomText);
                }
                if (venueThemeResponse.getMembershipCardTheme() != null) {
                    // Locale.ROOT keeps the uppercasing independent of the device language, so
                    // "white" becomes "WHITE" on every device.
                    String theme = venueThemeResponse.getMembershipCardTheme().toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(theme, "toUpperCase(...)");
                    VenueConfigPref.membershipCardThemeProperty.h(venueConfigPref, properties[3], theme);
                } else {
                    int themeIndex = MembershipCardThemeType.defaultThemeIndex;
                    // When the server sends no theme, the literal "WHITE" is handed on instead.
                    VenueConfigPref.membershipCardThemeProperty.h(venueConfigPref, properties[3], "WHITE");
                }
                // getFeatures() and getBanners() are dereferenced without a null check, so the
                // reply must carry both objects; only the fields inside them are null-tested.
                if (venueThemeResponse.getFeatures().getEnableBiometrics() != null) {
                    Boolean enableBiometrics = venueThemeResponse.getFeatures().getEnableBiometrics();
                    VenueConfigPref.enableBiometricsProperty.h(venueConfigPref, properties[6], enableBiometrics);
                }
                if (venueThemeResponse.getFeatures().getEnableMembershipCard() != null) {
                    Boolean enableMembershipCard = venueThemeResponse.getFeatures().getEnableMembershipCard();
                    VenueConfigPref.enableMembershipCardProperty.h(venueConfigPref, properties[7], enableMembershipCard);
                }
                if (venueThemeResponse.getFeatures().getEnableDigitalCardDownload() != null) {
                    Boolean enableDigitalCardDownload = venueThemeResponse.getFeatures().getEnableDigitalCardDownload();
                    VenueConfigPref.enableDigitalCardDownloadProperty.h(venueConfigPref, properties[8], enableDigitalCardDownload);
                }
                if (venueThemeResponse.getBanners().getTopBannerMessage() != null) {
                    String topBannerMessage = venueThemeResponse.getBanners().getTopBannerMessage();
                    Intrinsics.checkNotNullParameter(topBannerMessage, "<set-?>");
                    VenueConfigPref.topBannerMessageProperty.h(venueConfigPref, properties[9], topBannerMessage);
                }
                if (venueThemeResponse.getBanners().getMiddleBannerHeader() != null) {
                    String middleBannerHeader = venueThemeResponse.getBanners().getMiddleBannerHeader();
                    Intrinsics.checkNotNullParameter(middleBannerHeader, "<set-?>");
                    VenueConfigPref.middleBannerHeaderProperty.h(venueConfigPref, properties[10], middleBannerHeader);
                }
                if (venueThemeResponse.getBanners().getMiddleBannerMessage() != null) {
                    String middleBannerMessage = venueThemeResponse.getBanners().getMiddleBannerMessage();
                    Intrinsics.checkNotNullParameter(middleBannerMessage, "<set-?>");
                    VenueConfigPref.middleBannerMessageProperty.h(venueConfigPref, properties[11], middleBannerMessage);
                }
                if (venueThemeResponse.getBanners().getMiddleBannerDuration() != null) {
                    Long middleBannerDuration = venueThemeResponse.getBanners().getMiddleBannerDuration();
                    VenueConfigPref.middleBannerDurationProperty.h(venueConfigPref, properties[12], middleBannerDuration);
                }
                // Reached only when every step above has returned normally.
                EventBus.getDefault().post(new ConfigUpdatedEvent());
                return;
        }
    }

    /**
     * The only constructor that sets jobType 1, so it is the way to build a theme-fetch job. Its
     * Params come from venueThemeParams().
     */
    public FetchUserThemeJob() {
        super(venueThemeParams());
        this.jobType = 1;
    }

    private final void onError(int i, Throwable th) {
    }

    private final void onFinish() {
    }

    private final void onRetryError(int i, Throwable th) {
    }

    private final void onStart() {
    }

    private static Params venueThemeParams() {
        // The job gets priority 1000 and requireNetwork, so the queue waits for connectivity
        // before running it. The job queue runs jobs in the shared "get-venue-theme" group one
        // after another rather than in parallel.
        Params groupBy = new Params(1000).requireNetwork().groupBy("get-venue-theme");
        Intrinsics.checkNotNullExpressionValue(groupBy, "groupBy(...)");
        return groupBy;
    }
}
