/*
 * Declares a Retrofit GET that fetches a card download URL response for the user id in the path.
 */
package app.api;

import com.taldeno.venues.rest.response.DownloadCardUrlResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CardApi {
    @GET("v1/mobileapp/user/{userId}/card/google")
    Call<DownloadCardUrlResponse> getDownloadCardUrl(@Path("userId") String userId);
}
