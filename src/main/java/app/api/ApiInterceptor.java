package app.api;

import android.content.Context;

import com.facebook.imagepipeline.nativecode.b_2;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;
import com.taldeno.venues.App;
import com.taldeno.venues.preferences.UserPref;

import hc.f0_2;
import hc.n0_2;
import hc.o0_2;
import hc.s0_2;
import hc.t0_2;
import hc.u0_2;
import hc.w0_2;
import hc.y0_2;

import java.io.IOException;
import java.net.ProtocolException;

import lc.l_2;

import mc.e_2;

import nb.h_2;

import sb.d_2;

import wc.r_2;
import wc.x_2;

import app.device.InstallationStore;
import app.events.RequestFailedEvent;
import app.events.UnauthorizedEvent;

/**
 * Interceptor with two modes chosen by type. Mode 0 decorates the request and reports failures as
 * events. Every other value performs the exchange itself and never passes the request on, so such
 * an instance has to sit last in the chain.
 */
public final class ApiInterceptor implements f0_2 {
    public final int type;

    public ApiInterceptor(int type) {
        this.type = type;
    }

    @Override
    public final u0_2 a(e_2 chain) {
        try {
            // Type 0 adds the app's headers; any other type sends the request to the server and reads the response.
            switch (this.type) {
                case 0:
                    n0_2 requestBuilder = chain.e.a();
                    requestBuilder.b("Accept", "application/json");
                    UserPref userPref = UserPref.INSTANCE;
                    c3.a_2 authTokenProperty = UserPref.authTokenProperty;
                    d_2[] properties = UserPref.delegatedProperties;
                    // Index 22 selects this property's descriptor in delegatedProperties and has
                    // to stay in step with it.
                    String token = (String) authTokenProperty.d(userPref, properties[22]);
                    boolean isSignedUp = userPref.isSignedUp2();
                    // Authorization is added only when the token passes c0 and the user is signed
                    // up. Otherwise the request goes out without it.
                    if (!ub.d_2.c0(token) && isSignedUp) {
                        StringBuilder sb = new StringBuilder("Bearer ");
                        sb.append((String) authTokenProperty.d(userPref, properties[22]));
                        requestBuilder.b("Authorization", sb.toString());
                    }
                    App app = App.instance;
                    Context applicationContext = u4.a_2.u().getApplicationContext();
                    // The install id is sent on every request, signed in or not.
                    requestBuilder.b("AppInstallId", InstallationStore.instance.getInstallationId(applicationContext));
                    // A fixed string sent unchanged on every request. It is not read from the
                    // build at run time.
                    requestBuilder.b("AppBuild", "Android:37:5.19.2.caloundra:191");
                    // The request is built through OkHttp3Instrumentation so the monitoring agent
                    // sees the call.
                    u0_2 response = chain.b(OkHttp3Instrumentation.build(requestBuilder));
                    if (response.d()) {
                        return response;
                    }
                    // A 401 posts UnauthorizedEvent and any other failing code posts
                    // RequestFailedEvent. The failing response is still returned, so callers get
                    // the code as well as the event.
                    int code = response.e;
                    if (code != 401) {
                        if (code != 404) {
                            zc.d_2.b().e(new RequestFailedEvent());
                        } else {
                            zc.d_2.b().e(new RequestFailedEvent());
                        }
                    } else {
                        zc.d_2.b().e(new UnauthorizedEvent());
                    }
                    return response;
                default:
                    lc.e_2 exchange = chain.d;
                    h_2.c(exchange);
                    lc.j_2 transmitter = exchange.a;
                    mc.c_2 codec = exchange.c;
                    l_2 connection = exchange.f;
                    o0_2 request = chain.e;
                    s0_2 requestBody = request.d;
                    // Taken before the headers are written, this becomes sentRequestAtMillis on
                    // the response.
                    long currentTimeMillis = System.currentTimeMillis();
                    t0_2 responseBuilder = null;
                    IOException sendRequestException = null;
                    try {
                        try {
                            codec.g(request);
                        } catch (IOException e) {
                            exchange.d(e);
                            throw e;
                        }
                        boolean permitsBody = qc.d_2.v(request.b);
                        // When v rules out a body for the method, or there is none, no body is
                        // written.
                        if (!permitsBody || requestBody == null) {
                            transmitter.f(exchange, true, false, null);
                        } else {
                            // With "Expect: 100-continue" the headers are flushed and a response
                            // is read early. If that read yields a builder, the body is never
                            // written and that response is used.
                            if ("100-continue".equalsIgnoreCase(request.c.a("Expect"))) {
                                try {
                                    codec.h();
                                } catch (IOException e) {
                                    exchange.d(e);
                                    throw e;
                                }
                                responseBuilder = exchange.c(true);
                            }
                            if (responseBuilder == null) {
                                // A duplex body keeps its sink open so writing can go on while the
                                // response is read. A plain body's sink is closed once written.
                                if (requestBody.isDuplex()) {
                                    try {
                                        codec.h();
                                    } catch (IOException e) {
                                        exchange.d(e);
                                        throw e;
                                    }
                                    requestBody.writeTo(b_2.c(exchange.b(request, true)));
                                } else {
                                    r_2 sink = b_2.c(exchange.b(request, false));
                                    requestBody.writeTo(sink);
                                    sink.close();
                                }
                            } else {
                                transmitter.f(exchange, true, false, null);
                                if (!(connection.g != null)) {
                                    codec.f().l();
                                }
                            }
                        }
                        // Finishing the request is skipped for duplex bodies, whose sink stays
                        // open.
                        if (requestBody == null || !requestBody.isDuplex()) {
                            try {
                                codec.b();
                            } catch (IOException e) {
                                exchange.d(e);
                                throw e;
                            }
                        }
                    } catch (IOException e) {
                        // oc.a_2 errors, and any error while exchange.e is false, propagate at
                        // once. Otherwise the send failure is kept so a response the server
                        // already sent can still be read.
                        if (e instanceof oc.a_2) {
                            throw e;
                        }
                        if (!exchange.e) {
                            throw e;
                        }
                        sendRequestException = e;
                    }
                    try {
                        if (responseBuilder == null) {
                            responseBuilder = exchange.c(false);
                            h_2.c(responseBuilder);
                        }
                        u0_2 serverResponse = responseBuilder.request(request).handshake(connection.e).sentRequestAtMillis(currentTimeMillis).receivedResponseAtMillis(System.currentTimeMillis()).build();
                        int responseCode = serverResponse.e;
                        // Only one interim response is skipped. For example, a 103 is replaced by
                        // the next status read, while 101 lies outside the range and is returned
                        // as is.
                        if (responseCode == 100 || 102 <= responseCode && responseCode < 200) {
                            t0_2 nextBuilder = exchange.c(false);
                            h_2.c(nextBuilder);
                            nextBuilder.setRequest$okhttp(request);
                            nextBuilder.setHandshake$okhttp(connection.e);
                            serverResponse = nextBuilder.sentRequestAtMillis(currentTimeMillis).receivedResponseAtMillis(System.currentTimeMillis()).build();
                            responseCode = serverResponse.e;
                        }
                        t0_2 bodyBuilder = new t0_2(serverResponse);
                        w0_2 responseBody;
                        try {
                            String contentType = u0_2.c(serverResponse, "Content-Type");
                            long contentLength = codec.d(serverResponse);
                            x_2 source = codec.c(serverResponse);
                            responseBody = new w0_2(contentType, contentLength, b_2.d(new lc.d_2(exchange, source, contentLength)), 1);
                        } catch (IOException e) {
                            exchange.d(e);
                            throw e;
                        }
                        u0_2 finalResponse = OkHttp3Instrumentation.body(bodyBuilder, responseBody).build();
                        // Checked on both the request and the response headers.
                        if ("close".equalsIgnoreCase(finalResponse.b.c.a("Connection")) || "close".equalsIgnoreCase(u0_2.c(finalResponse, "Connection"))) {
                            codec.f().l();
                        }
                        // 204 and 205 must carry no body. A 204 with Content-Length 12 throws,
                        // while -1 (unknown) passes.
                        if (responseCode == 204 || responseCode == 205) {
                            long contentLength = finalResponse.h != null ? finalResponse.h.contentLength() : -1;
                            if (contentLength > 0) {
                                y0_2 body = finalResponse.h;
                                throw new ProtocolException("HTTP " + responseCode + " had non-zero Content-Length: " + (body == null ? null : Long.valueOf(body.contentLength())));
                            }
                        }
                        return finalResponse;
                    } catch (IOException e) {
                        // A send failure takes precedence. The read failure is handed to w3.a_2.e
                        // with it, and the send failure is thrown.
                        if (sendRequestException != null) {
                            w3.a_2.e(sendRequestException, e);
                            throw sendRequestException;
                        }
                        throw e;
                    }
            }
        } catch (Throwable thrown) {
            // Lets IOException and other checked exceptions leave a() without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original Throwable is thrown unchanged. The
        // return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
