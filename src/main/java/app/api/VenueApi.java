/*
 * Declares the Retrofit endpoints for venue data: GETs for games, offers, promotions, profile,
 * flash messages, about items, and venue theme or config, plus POSTs that record actions and
 * sign-up steps. Each method returns an unexecuted Call that the caller must execute or enqueue.
 * Calls typed Call<Unit> carry no parsed response body. Most paths take the user id as a path
 * segment. The sign-up start, verify-number and verify-sms calls and the public theme call take
 * none.
 */
package app.api;

import kotlin.Unit;

import com.taldeno.venues.rest.request.CompleteGameRequestBody;
import com.taldeno.venues.rest.request.CompleteSignUpRequestBody;
import com.taldeno.venues.rest.request.LatLongBody;
import com.taldeno.venues.rest.request.LoginBody;
import com.taldeno.venues.rest.request.RegisterAppStateBody;
import com.taldeno.venues.rest.request.RegisterDeviceBody;
import com.taldeno.venues.rest.request.SendSmsUserRequestBody;
import com.taldeno.venues.rest.request.VerifyPhoneNumberRequestBody;
import com.taldeno.venues.rest.request.VerifySmsSignUpRequestBody;
import com.taldeno.venues.rest.response.CompleteSmsSignUpResponse;
import com.taldeno.venues.rest.response.GetAppAboutItemsResponse;
import com.taldeno.venues.rest.response.GetGameResponse;
import com.taldeno.venues.rest.response.GetGamesResponse;
import com.taldeno.venues.rest.response.GetMyClubResponse;
import com.taldeno.venues.rest.response.GetOffersResponse;
import com.taldeno.venues.rest.response.GetPromotionsResponse;
import com.taldeno.venues.rest.response.GetUserResponse;
import com.taldeno.venues.rest.response.LoginResponse;
import com.taldeno.venues.rest.response.NotificationResponse;
import com.taldeno.venues.rest.response.RedeemPromotionResponse;
import com.taldeno.venues.rest.response.SendSmsUserResponseBody;
import com.taldeno.venues.rest.response.VenueConfigResponse;
import com.taldeno.venues.rest.response.VenueThemeResponse;
import com.taldeno.venues.rest.response.VerifyPhoneNumberResponseBody;
import com.taldeno.venues.rest.response.VerifySmsSignUpResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface VenueApi {
    /**
     * gameId is a long here but a String in getGame; in both cases it is written into the path as
     * text.
     */
    @POST("v2/user/{userId}/games/{gameId}/complete")
    Call<Unit> completeGame(@Path("userId") String userId, @Path("gameId") long gameId, @Body CompleteGameRequestBody completeGameRequestBody);

    /**
     * The signup paths are user-start, verify-number, verify-sms and mobile-complete; only
     * mobile-complete carries a userId.
     */
    @POST("v2/user/{userId}/signup/mobile-complete")
    Call<CompleteSmsSignUpResponse> completeSmsSignUp(@Path("userId") String userId, @Body CompleteSignUpRequestBody completeSignUpRequestBody);

    @POST("v1/user/{userId}/flash-message-dismissed/{flashMessageId}")
    Call<Unit> dismissFlashMessage(@Path("userId") String userId, @Path("flashMessageId") long flashMessageId);

    /**
     * Unlike getVenueTheme, this reads under v1/public and is keyed by an int venue id instead of
     * a user id, returning the same response type.
     */
    @GET("v1/public/venue/{venueId}/theme")
    Call<VenueThemeResponse> getVenueThemeByVenueId(@Path("venueId") int venueId);

    @GET("v1/user/{userId}/app-about-items")
    Call<GetAppAboutItemsResponse> getAppAboutItems(@Path("userId") String userId);

    @GET("v2/user/{userId}/games/{gameId}")
    Call<GetGameResponse> getGame(@Path("userId") String userId, @Path("gameId") String gameId);

    @GET("v2/user/{userId}/games")
    Call<GetGamesResponse> getGames(@Path("userId") String userId);

    /**
     * Flash messages are listed from the v2 path, while seen and dismissed states are posted one
     * message id at a time.
     */
    @GET("v1/user/{userId}/flash-messages-v2")
    Call<NotificationResponse> getFlashMessages(@Path("userId") String userId);

    /**
     * The method name and the attractors path differ; the body is parsed as GetMyClubResponse.
     */
    @GET("v1/user/{userId}/attractors")
    Call<GetMyClubResponse> getMyClub(@Path("userId") String userId);

    @GET("v2/user/{userId}/offers")
    Call<GetOffersResponse> getOffers(@Path("userId") String userId);

    @GET("v1/user/{userId}/promotions")
    Call<GetPromotionsResponse> getPromotions(@Path("userId") String userId);

    @GET("v1/user/{userId}/user-profile")
    Call<GetUserResponse> getUserProfile(@Path("userId") String userId);

    @GET("v1/user/{userId}/venue-config")
    Call<VenueConfigResponse> getVenueConfig(@Path("userId") String userId);

    @GET("v1/user/{userId}/venue-theme")
    Call<VenueThemeResponse> getVenueTheme(@Path("userId") String userId);

    /**
     * Login sits under v1/auth rather than v1/user, with the user id in the path and credentials
     * in LoginBody.
     */
    @POST("v1/auth/{userId}/login")
    Call<LoginResponse> login(@Path("userId") String userId, @Body LoginBody loginBody);

    @POST("v1/user/{userId}/flash-message-seen/{flashMessageId}")
    Call<Unit> markFlashMessageSeen(@Path("userId") String userId, @Path("flashMessageId") long flashMessageId);

    /**
     * Promotions redeem under v1 and return a RedeemPromotionResponse, while offers redeem under
     * v2 by playerOfferId and return no body.
     */
    @POST("v1/user/{userId}/promotions/{promotionId}/redeem")
    Call<RedeemPromotionResponse> redeemPromotion(@Path("userId") String userId, @Path("promotionId") long promotionId);

    @POST("v2/user/{userId}/offers/{playerOfferId}/redeem")
    Call<Unit> redeemOffer(@Path("userId") String userId, @Path("playerOfferId") long playerOfferId);

    /**
     * Both register calls post a body for the user and expect no response body.
     */
    @POST("v1/user/{userId}/register-app-state")
    Call<Unit> registerAppState(@Path("userId") String userId, @Body RegisterAppStateBody registerAppStateBody);

    @POST("v1/user/{userId}/register-notifications")
    Call<Unit> registerNotifications(@Path("userId") String userId, @Body RegisterDeviceBody registerDeviceBody);

    @POST("v2/user/signup/user-start")
    Call<SendSmsUserResponseBody> startSmsSignUp(@Body SendSmsUserRequestBody sendSmsUserRequestBody);

    /**
     * Sends the position in LatLongBody under the v1/geo prefix, not v1/user.
     */
    @POST("v1/geo/user/{userId}/my-location")
    Call<Unit> updateLocation(@Path("userId") String userId, @Body LatLongBody latLongBody);

    /**
     * Takes only a request body; the path carries no user id.
     */
    @POST("v1/user/signup/verify-number")
    Call<VerifyPhoneNumberResponseBody> verifyPhoneNumber(@Body VerifyPhoneNumberRequestBody verifyPhoneNumberRequestBody);

    @POST("v2/user/signup/verify-sms")
    Call<VerifySmsSignUpResponseBody> verifySmsSignUp(@Body VerifySmsSignUpRequestBody verifySmsSignUpRequestBody);
}
