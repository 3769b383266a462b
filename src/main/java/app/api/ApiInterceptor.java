/*
 * Implements an OkHttp interceptor whose behaviour is fixed by the type given to the constructor.
 * With type 0 it adds JSON, authorization, install id and build headers to each outgoing request
 * and passes it down the chain. When that response is not successful, it posts an event on the
 * default EventBus. With any other type it is the final network step: it drives the chain's
 * Exchange to write the request headers and body, reads the response headers (skipping one interim
 * reply), and attaches the response body. Any Throwable raised inside leaves intercept through
 * rethrow, so checked IOExceptions escape without being declared.
 */
package app.api;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;
import com.taldeno.venues.App;
import com.taldeno.venues.preferences.UserPref;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.http.HttpMethod;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.internal.http2.ConnectionShutdownException;
import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.net.ProtocolException;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import sb.d_2;

import okio.BufferedSink;
import okio.Okio;

import app.device.InstallationStore;
import app.events.RequestFailedEvent;
import app.events.UnauthorizedEvent;

import provider.AppProvider;

public final class ApiInterceptor implements Interceptor {
    /**
     * Selects the branch in intercept: 0 for the header step, any other value for the network
     * step; it cannot change after construction.
     */
    public final int type;

    public ApiInterceptor(int type) {
        this.type = type;
    }

    /**
     * All work sits inside one try, so every Throwable, checked or not, is passed to rethrow and
     * leaves unchanged.
     */
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            // Type 0 adds the app's headers; any other type sends the request to the server and reads the response.
            switch (this.type) {
                case 0:
                    // Headers go onto a builder copy; the request held by the chain is not
                    // modified.
                    Request.Builder requestBuilder = chain.request().newBuilder();
                    requestBuilder.addHeader("Accept", "application/json");
                    UserPref userPref = UserPref.INSTANCE;
                    c3.a_2 authTokenProperty = UserPref.authTokenProperty;
                    d_2[] properties = UserPref.delegatedProperties;
                    // The same property and descriptor pair is read again when the header is
                    // built, so the header value comes from that second read.
                    String token = (String) authTokenProperty.d(userPref, properties[22]);
                    boolean isSignedUp = userPref.isSignedUp2();
                    // Authorization is added only when the token is not blank and the user is signed
                    // up. Otherwise the request goes out without it.
                    if (token != null && !StringsKt.isBlank(token) && isSignedUp) {
                        // For a stored value "abc" the header becomes "Authorization: Bearer abc".
                        StringBuilder sb = new StringBuilder("Bearer ");
                        sb.append((String) authTokenProperty.d(userPref, properties[22]));
                        requestBuilder.addHeader("Authorization", sb.toString());
                    }
                    App app = App.instance;
                    // The installation id is looked up with the application context and sent on
                    // every request in this branch.
                    Context applicationContext = AppProvider.instance().getApplicationContext();
                    requestBuilder.addHeader("AppInstallId", InstallationStore.instance.getInstallationId(applicationContext));
                    // AppBuild is one fixed string, identical on every request.
                    requestBuilder.addHeader("AppBuild", "Android:37:5.19.2.caloundra:191");
                    // The decorated request is built through the instrumentation helper and passed
                    // on; the response is returned to the caller whether or not it succeeded.
                    Response response = chain.proceed(OkHttp3Instrumentation.build(requestBuilder));
                    // isSuccessful covers codes 200 to 299, which return without posting any
                    // event.
                    if (response.isSuccessful()) {
                        return response;
                    }
                    // Example: 401 posts UnauthorizedEvent; 404 or 500 post RequestFailedEvent.
                    // The response is still returned, so callers get the status as well as the
                    // event.
                    int code = response.code();
                    if (code != 401) {
                        if (code != 404) {
                            EventBus.getDefault().post(new RequestFailedEvent());
                        } else {
                            EventBus.getDefault().post(new RequestFailedEvent());
                        }
                    } else {
                        EventBus.getDefault().post(new UnauthorizedEvent());
                    }
                    return response;
                default:
                    // The chain must be OkHttp's RealInterceptorChain; checkNotNull throws if it
                    // carries no exchange.
                    Exchange exchange = ((RealInterceptorChain) chain).getExchange$okhttp();
                    Intrinsics.checkNotNull(exchange);
                    RealConnection connection = exchange.getConnection$okhttp();
                    Request request = chain.request();
                    RequestBody requestBody = request.body();
                    // Taken before any bytes are written; it becomes sentRequestAtMillis on each
                    // response built below.
                    long currentTimeMillis = System.currentTimeMillis();
                    // Stays null unless the 100-continue path already read final headers; that
                    // decides whether a body is sent and whether headers are read again.
                    Response.Builder responseBuilder = null;
                    // Holds a recorded send failure so the read phase can still run and report it
                    // afterwards.
                    IOException sendRequestException = null;
                    try {
                        // Each exchange step records its own failure before rethrowing it.
                        exchange.writeRequestHeaders(request);
                        boolean permitsBody = HttpMethod.permitsRequestBody(request.method());
                        // When the method rules out a body, or there is none, no body is
                        // written.
                        if (!permitsBody || requestBody == null) {
                            exchange.noRequestBody();
                        } else {
                            // With Expect: 100-continue the headers are flushed and the server's
                            // interim reply awaited; a non-null builder means a final response
                            // arrived, so the body is withheld.
                            if ("100-continue".equalsIgnoreCase(request.header("Expect"))) {
                                exchange.flushRequest();
                                responseBuilder = exchange.readResponseHeaders(true);
                            }
                            if (responseBuilder == null) {
                                // Duplex bodies are flushed and written without closing the sink;
                                // other bodies are written in full and the sink closed, which ends
                                // the body.
                                if (requestBody.isDuplex()) {
                                    exchange.flushRequest();
                                    requestBody.writeTo(Okio.buffer(exchange.createRequestBody(request, true)));
                                } else {
                                    BufferedSink sink = Okio.buffer(exchange.createRequestBody(request, false));
                                    requestBody.writeTo(sink);
                                    sink.close();
                                }
                            } else {
                                exchange.noRequestBody();
                                // On a connection that is not multiplexed, the withheld body means
                                // it is not offered for further exchanges.
                                if (!connection.isMultiplexed$okhttp()) {
                                    exchange.noNewExchangesOnConnection();
                                }
                            }
                        }
                        // A duplex body keeps the request side open, so finishRequest runs only
                        // when there is no body or it is not duplex.
                        if (requestBody == null || !requestBody.isDuplex()) {
                            exchange.finishRequest();
                        }
                    } catch (IOException e) {
                        // ConnectionShutdownException, and any error the exchange has not
                        // recorded as a failure, propagate at once. Otherwise the send failure is
                        // kept so a response the server already sent can still be read.
                        if (e instanceof ConnectionShutdownException) {
                            throw e;
                        }
                        if (!exchange.getHasFailure$okhttp()) {
                            throw e;
                        }
                        sendRequestException = e;
                    }
                    try {
                        // Headers are read here unless the 100-continue step already returned
                        // them.
                        if (responseBuilder == null) {
                            responseBuilder = exchange.readResponseHeaders(false);
                            Intrinsics.checkNotNull(responseBuilder);
                        }
                        Response serverResponse = responseBuilder.request(request).handshake(connection.handshake()).sentRequestAtMillis(currentTimeMillis).receivedResponseAtMillis(System.currentTimeMillis()).build();
                        int responseCode = serverResponse.code();
                        // Codes 100 and 102 to 199 are interim; 101 is not. Example: a 103 reply
                        // is replaced by the next headers read. Only one replacement is made.
                        if (responseCode == 100 || 102 <= responseCode && responseCode < 200) {
                            Response.Builder nextBuilder = exchange.readResponseHeaders(false);
                            Intrinsics.checkNotNull(nextBuilder);
                            nextBuilder.setRequest$okhttp(request);
                            nextBuilder.setHandshake$okhttp(connection.handshake());
                            serverResponse = nextBuilder.sentRequestAtMillis(currentTimeMillis).receivedResponseAtMillis(System.currentTimeMillis()).build();
                            responseCode = serverResponse.code();
                        }
                        Response.Builder bodyBuilder = new Response.Builder(serverResponse);
                        // The body stream is opened on the exchange and attached to a copy of the
                        // response.
                        ResponseBody responseBody = exchange.openResponseBody(serverResponse);
                        Response finalResponse = OkHttp3Instrumentation.body(bodyBuilder, responseBody).build();
                        // Connection: close on either the request or the response keeps the
                        // connection from carrying another exchange.
                        if ("close".equalsIgnoreCase(finalResponse.request().header("Connection")) || "close".equalsIgnoreCase(finalResponse.header("Connection"))) {
                            exchange.noNewExchangesOnConnection();
                        }
                        // Example: a 204 whose body reports Content-Length 5 raises
                        // ProtocolException; a length of 0 or -1 passes.
                        if (responseCode == 204 || responseCode == 205) {
                            long contentLength = finalResponse.body() != null ? finalResponse.body().contentLength() : -1;
                            if (contentLength > 0) {
                                ResponseBody body = finalResponse.body();
                                throw new ProtocolException("HTTP " + responseCode + " had non-zero Content-Length: " + (body == null ? null : Long.valueOf(body.contentLength())));
                            }
                        }
                        return finalResponse;
                    } catch (IOException e) {
                        // A send failure takes precedence. The read failure is handed to addSuppressed
                        // with it, and the send failure is thrown.
                        if (sendRequestException != null) {
                            ExceptionsKt.addSuppressed(sendRequestException, e);
                            throw sendRequestException;
                        }
                        throw e;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original Throwable is thrown as is; the declared
        // RuntimeException is never returned, and callers write "throw rethrow(...)" only so the
        // method compiles.
        throw (T) thrown;
    }
}
