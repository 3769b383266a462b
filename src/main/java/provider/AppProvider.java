package provider;

import androidx.core.content.ContextCompat;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.taldeno.venues.App;
import com.taldeno.venues.caloundra.R;

import app.api.ApiInterceptor;
import app.api.CardApi;
import app.api.VenueApi;
import app.di.Provider;
import app.listing.DialogCloseInjector;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The service container that App sets up: the application, the venue and card APIs (Retrofit with
 * Gson over OkHttp, ApiInterceptor(0) in the chain, answers handed to the main thread as on a device)
 * and the job queue, whose injector hands the APIs to each job. Each service is built on first use.
 */
public final class AppProvider {
    private static AppProvider container;

    public final Provider<JobManager> jobManagerProvider;
    public final Provider<VenueApi> venueApiProvider;
    public final Provider<CardApi> cardApiProvider;

    private final App app;
    private Retrofit retrofit;
    private JobManager jobManager;

    private AppProvider(App app) {
        this.app = app;
        this.jobManagerProvider = this::jobManager;
        this.venueApiProvider = () -> retrofit().create(VenueApi.class);
        this.cardApiProvider = () -> retrofit().create(CardApi.class);
    }

    public static void init(App app) {
        container = new AppProvider(app);
    }

    public static App instance() {
        return App.instance;
    }

    public static AppProvider serviceContainer() {
        return container;
    }

    /** The system property venue.baseUrl, else the base_url resource. */
    public String baseUrl() {
        String baseUrl = System.getProperty("venue.baseUrl");
        return baseUrl != null ? baseUrl : app.getString(R.string.base_url);
    }

    private synchronized Retrofit retrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ApiInterceptor(0)).build();
            retrofit = new Retrofit.Builder().baseUrl(baseUrl()).client(client).callbackExecutor(ContextCompat.getMainExecutor(app))
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }

    private synchronized JobManager jobManager() {
        if (jobManager == null) {
            jobManager = new JobManager(new Configuration.Builder(app).injector(new DialogCloseInjector(0)).build());
        }
        return jobManager;
    }
}
