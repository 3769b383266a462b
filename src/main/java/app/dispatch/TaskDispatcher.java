/*
 * Routes callbacks from several libraries through one object: the constructor stores a payload and
 * an integer kind, and each interface method casts the payload to the type it expects, choosing
 * among types by kind where it switches. The Realm path either replaces one cached venue table
 * with the items of a server response or sets a single flag on one stored record. The SQLite path
 * runs bookkeeping statements over a local event store inside transactions. The HTTP path gzips
 * and posts an encoded request and turns the reply into a result object. The remaining methods
 * forward a value to a handler, finish or cancel pending work, or turn a messaging reply into a
 * token or an IOException.
 */
package app.dispatch;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;

import app.signup.SendSmsResponseHandler;
import app.signup.VerifyPhoneHandler;
import app.task.ResultCallbackLambda;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;
import com.taldeno.venues.rest.response.GetAppAboutItemsResponse;
import com.taldeno.venues.rest.response.GetGamesResponse;
import com.taldeno.venues.rest.response.GetMyClubResponse;
import com.taldeno.venues.rest.response.GetOffersResponse;
import com.taldeno.venues.rest.response.GetPromotionsResponse;
import com.taldeno.venues.rest.response.NotificationResponse;
import com.taldeno.venues.rest.response.VenueConfigResponse;
import com.taldeno.venues.storage.AboutLink;
import com.taldeno.venues.storage.Attractors;
import com.taldeno.venues.storage.Banner;
import com.taldeno.venues.storage.FlashMessage;
import com.taldeno.venues.storage.Game;
import com.taldeno.venues.storage.Offers;
import com.taldeno.venues.storage.Promotion;

import e8.b0_2;
import e8.d0_2;
import e8.s_2;
import e8.y_2;

import h8.q_2;
import h8.r_2;

import io.reactivex.rxjava3.functions.Consumer;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Shared callback for several tasks; {@code kind} selects which one runs on {@code payload}.
 */
public final class TaskDispatcher implements Realm.Transaction, x7.a_2, OnSuccessListener, Continuation, OnCompleteListener, Consumer, n5.b_2, oa.a_2 {

    /**
     * Fixed at construction. Only accept, both execute overloads, onComplete and then switch on
     * it, and each of them sends any unmatched value to its default branch. An unexpected kind
     * therefore picks that branch's payload type and fails with a ClassCastException rather than
     * being reported.
     */
    public final int kind;
    /**
     * Its concrete type depends on which callback runs and, for the switching methods, on kind.
     * Each branch casts it without a check before use.
     */
    public final Object payload;

    /**
     * The arguments are payload first and kind second, the reverse of the field order above, so
     * swapped arguments do not compile only when payload is not an int.
     */
    public TaskDispatcher(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Posts the gzipped, encoded request body to the URL in transportRequest.c and reduces the
     * exchange to a d5.b_2 of status code, optional redirect URL and a long read from the reply.
     * Failures while connecting or writing do not throw: they come back as 500 or 400. A failure
     * after the body is sent, such as reading the status or the reply, propagates as an
     * IOException to the caller.
     */
    public d5.b_2 a(a5.c_2 transportRequest) throws IOException {
        d5.c_2 dataEncoder = (d5.c_2) payload;
        URL url = (URL) transportRequest.c;
        String tag = u4.a_2.y("CctTransportBackend");
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());
        // The connect timeout is fixed at 30000 ms (30 s). The read timeout is taken from field g
        // of payload, so a slow server is bounded by that value instead.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(dataEncoder.g);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here so that a 301, 302 or 307 can be handed back with its
        // Location, further down, for the caller to act on.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        // The request declares gzip because the body is written through a GZIPOutputStream below.
        // Accept-Encoding gzip means the reply may arrive compressed, and the reply's own
        // Content-Encoding decides that when it is read.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str = (String) transportRequest.e;
        // The API key header is sent only when transportRequest.e holds a string; with null the
        // request goes out without it.
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        // The nested blocks close the gzip stream and then the connection's output stream. If a
        // close throws during an earlier failure, the close error is added as suppressed so the
        // first exception is the one rethrown, as try-with-resources would do.
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                try {
                    g8.c_2 protobufEncoder = dataEncoder.a;
                    e5.i_2 requestBody = (e5.i_2) transportRequest.d;
                    // The BufferedWriter holds text until flushed. Nothing closes it directly, so
                    // the explicit flush below has to run before gzipOutputStream is closed.
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
                    s7.d_2 helper = (s7.d_2) protobufEncoder.c;
                    // The writer is built fresh per request from the four settings held in the
                    // helper taken from payload's encoder.
                    s7.e_2 protoWriter = new s7.e_2(writer, helper.a, helper.b, helper.c, helper.d);

                    // If writing requestBody throws, the handlers below turn it into a 400 result;
                    // an IOException caught there stops the request before any status is read.
                    protoWriter.h(requestBody);
                    protoWriter.j();
                    protoWriter.b.flush();
                } catch (Throwable _x0) {
                    try {
                        gzipOutputStream.close();
                    } catch (Throwable _x1) {
                        _x0.addSuppressed(_x1);
                    }
                    throw _x0;
                }
                // Closing the GZIPOutputStream writes the gzip trailer. It must happen before the
                // status is requested, or the server receives a truncated body.
                gzipOutputStream.close();
            } catch (Throwable _x2) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable _x3) {
                        _x2.addSuppressed(_x3);
                    }
                }
                throw _x2;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            u4.a_2.o("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new d5.b_2(500, null, 0L);
        } catch (q7.b_2 | IOException e) {
            u4.a_2.o("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new d5.b_2(400, null, 0L);
        }
        // This waits for the server's reply. It sits outside the try above, so an IOException here
        // reaches the caller instead of becoming a 400 or 500.
        int responseCode = httpURLConnection.getResponseCode();
        String statusTag = u4.a_2.y("CctTransportBackend");
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }
        // Both reply headers are passed to the logger only; the code below re-reads
        // Content-Encoding itself.
        u4.a_2.k("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        u4.a_2.k("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));

        // Only 301, 302 and 307 count as redirects. A 303 or 308, for example, falls through to
        // the next check and is returned without a URL.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String newUrl = httpURLConnection.getHeaderField("Location");
            // A redirect reply is returned without reading its body, with the Location header as
            // the new URL and 0 as the third value.
            return new d5.b_2(responseCode, new URL(newUrl), 0L);
        }

        // Any other status other than 200, for example 404 or 503, returns that code with no URL
        // and 0, and the body is not read.
        if (responseCode != 200) {
            return new d5.b_2(responseCode, null, 0L);
        }

        InputStream inputStream = httpURLConnection.getInputStream();
        d5.b_2 transportResponse;
        try {
            // Despite its name, this variable holds the normal reply body, decompressed only when
            // the server labels it gzip. With any other or a missing Content-Encoding, the raw
            // stream is read.
            InputStream errorStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
            try {
                // The body is parsed by e5.m_2.a, and its field a becomes the long stored in the
                // result alongside the 200 status.
                long nextRequestWaitMillis = e5.m_2.a(new BufferedReader(new InputStreamReader(errorStream))).a;
                transportResponse = new d5.b_2(responseCode, null, nextRequestWaitMillis);
            } catch (Throwable _x6) {
                // Closing a GZIPInputStream also closes the stream beneath it, so inputStream may
                // be closed twice below. The inner close error is kept as suppressed, as in the
                // write path.
                if (errorStream != null) {
                    try {
                        errorStream.close();
                    } catch (Throwable _x7) {
                        _x6.addSuppressed(_x7);
                    }
                }
                throw _x6;
            }
            if (errorStream != null) {
                errorStream.close();
            }
        } catch (Throwable _x8) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable _x9) {
                    _x8.addSuppressed(_x9);
                }
            }
            throw _x8;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return transportResponse;
    }

    /**
     * Hands the value unchanged to the handler held in payload; kind only decides which handler
     * type payload is cast to. Kind 23 expects a ResultCallbackLambda, 26 and 28 expect a
     * VerifyPhoneHandler, and 24, 25, 27 and every kind outside 23–28 expect a
     * SendSmsResponseHandler.
     */
    @Override
    public void accept(Object suggestionResponse) {
        switch (kind) {
            case 23: {
                ResultCallbackLambda resultCallbackLambda = (ResultCallbackLambda) payload;

                resultCallbackLambda.invoke(suggestionResponse);
                break;
            }
            case 24: {
                SendSmsResponseHandler sendSmsHandler = (SendSmsResponseHandler) payload;

                sendSmsHandler.invoke(suggestionResponse);
                break;
            }
            case 25: {
                SendSmsResponseHandler sendSmsHandler = (SendSmsResponseHandler) payload;

                sendSmsHandler.invoke(suggestionResponse);
                break;
            }
            case 26: {
                VerifyPhoneHandler verifyPhoneHandler = (VerifyPhoneHandler) payload;

                verifyPhoneHandler.invoke(suggestionResponse);
                break;
            }
            case 27: {
                SendSmsResponseHandler sendSmsHandler = (SendSmsResponseHandler) payload;

                sendSmsHandler.invoke(suggestionResponse);
                break;
            }
            case 28: {
                VerifyPhoneHandler verifyPhoneHandler = (VerifyPhoneHandler) payload;

                verifyPhoneHandler.invoke(suggestionResponse);
                break;
            }
            // Reached by any kind not listed above, for example 0 or 29, so those constructions
            // must also carry a SendSmsResponseHandler.
            default: {
                SendSmsResponseHandler sendSmsHandler = (SendSmsResponseHandler) payload;

                sendSmsHandler.invoke(suggestionResponse);
            }
        }
    }

    /**
     * Runs the event-store job chosen by kind. Kind 19 reads the dropped-event rows, 20 returns
     * the Integer produced by the store's d for a computed bound, and 21 clears the dropped-event
     * rows and stamps the upload time. Every other kind walks the events returned by the store and
     * passes each one on.
     */
    @Override
    public Object execute() {
        switch (kind) {
            case 19: {
                m5.k_2 eventStoreHandle = (m5.k_2) payload;

                // The response object starts with null c and e, an empty list d and an empty b.
                // The row mapper built below receives it and fills it as it reads rows.
                s_2 response = new s_2();
                response.c = null;
                response.d = new ArrayList<>();
                response.e = null;
                response.b = "";
                // Starts empty and is shared with the mapper, which collects per-row values while
                // F iterates the cursor.
                HashMap countersFromTable = new HashMap<>();
                SQLiteDatabase database = eventStoreHandle.b();
                // The query and the mapping run in one transaction. setTransactionSuccessful is
                // reached only if F returns without throwing, and endTransaction in finally either
                // commits or discards accordingly.
                database.beginTransaction();
                i5.a_2 metricsMap;
                try {
                    metricsMap = (i5.a_2) m5.k_2.F(
                            SQLiteInstrumentation.rawQuery(database, "SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
                            new e8.m_2(eventStoreHandle, countersFromTable, response, 4));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metricsMap;
            }
            case 20: {
                m5.k_2 store = (m5.k_2) payload;

                // store.c.a() is the same reading that kind 21 writes as last_metrics_upload_ms,
                // and store.e.d is subtracted from it. For example, 1,000,000 minus 600,000 gives
                // an upperBound of 400,000, which is handed to m5.f.
                long upperBound = store.c.a() - store.e.d;

                // The cast assumes store.d returns an Integer for this callback; anything else
                // fails with a ClassCastException.
                return (Integer) store.d(new m5.f(store, upperBound));
            }
            case 21: {
                // For kind 21 the payload is an h7.y_2 whose field i holds the store, not the
                // store itself.
                m5.k_2 _store = (m5.k_2) ((h7.y_2) payload).i;
                SQLiteDatabase database = _store.b();
                database.beginTransaction();
                try {
                    // Both statements share one transaction, so clearing the dropped-event rows
                    // and stamping last_metrics_upload_ms happen together or not at all. The stamp
                    // is the current store.c.a() value concatenated into the SQL.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement(
                                    "UPDATE global_log_event_state SET last_metrics_upload_ms="
                                            + _store.c.a())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                // For the default kind, payload's field b holds the store and field c receives the
                // events.
                h2.g_2 metrics = (h2.g_2) payload;

                m5.k_2 storeHolder = (m5.k_2) metrics.b;
                // store.d with an a7.n(23) argument must yield an Iterable of f5.j_2 here; with no
                // events the loop below does nothing.
                Iterable<f5.j_2> events = (Iterable<f5.j_2>) storeHolder.d(new a7.n(23));
                Iterator<f5.j_2> iterator = events.iterator();
                // Each event is passed on individually with the arguments 1 and false, in the
                // order the iterable returns them.
                while (iterator.hasNext()) {
                    ((a5.c_2) metrics.c).S(iterator.next(), 1, false);
                }

                return null;
            }
        }
    }

    @Override
    public Object apply(Object session) {
        // The input must be an h8.q_2; any other type fails the cast before anything is logged.
        q_2 value = (q_2) session;

        // r_2.a.t turns the event into a String, which is logged at debug level in full before
        // being converted.
        String encodedSessionEvent = r_2.a.t(value);

        Log.d("EventGDTLogger", "Session Event: ".concat(encodedSessionEvent));

        // Encoding with explicit UTF-8 makes the returned bytes independent of the device's
        // default charset.
        byte[] bytes = encodedSessionEvent.getBytes(StandardCharsets.UTF_8);

        return bytes;
    }

    /**
     * Called when the Crashlytics native component becomes available.
     */
    @Override
    public void c(x7.b_2 resultProvider) {
        c7.b_2 CrashlyticsFactory = (c7.b_2) payload;

        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The value from resultProvider.get() is cast to c7.b_2, the same type as payload, and
        // stored through payload's field b. The debug log above is written only when that tag's
        // DEBUG level is enabled.
        CrashlyticsFactory.b.set((c7.b_2) resultProvider.get());
    }

    /**
     * Applies one Realm change chosen by kind. Kinds 1 to 7 replace a whole table with a server
     * response, while 0 and the default branch set one flag on one record. When run through
     * Realm's executeTransaction, an exception here discards every change made so far, including
     * the delete at the start of a refresh case.
     */
    @Override
    public void execute(Realm realm) {
        switch (kind) {
            case 0: {
                // Kind 0 marks the offer whose playerOfferId equals the job's offerId as redeemed.
                // If no such offer is stored, nothing changes. A later kind 5 refresh replaces
                // this flag with the server's value when the server sends one.
                RedeemOfferJob redeemOfferAction = (RedeemOfferJob) payload;

                RealmQuery<Offers> query = realm.where(Offers.class).equalTo("playerOfferId", redeemOfferAction.offerId);
                Offers offer = query.findFirst();
                if (offer != null) {
                    offer.setRedeemed(true);
                    realm.copyToRealmOrUpdate(offer);
                }
                return;
            }
            case 1: {
                GetAppAboutItemsResponse venueDigitalsResponse = (GetAppAboutItemsResponse) payload;

                // The table is emptied first, so afterwards it holds exactly the response's items
                // and anything absent from the response is gone. The lookup in the loop can
                // therefore only find a row created earlier in this same loop, when the response
                // repeats an id; the later entry then updates that row instead of creating a
                // second one with the same key.
                realm.delete(AboutLink.class);

                for (AboutLink appAboutItem : venueDigitalsResponse.getAppAboutItems()) {
                    RealmQuery<AboutLink> query2 = realm.where(AboutLink.class).equalTo("mobileAboutItemId", appAboutItem.getMobileAboutItemId());
                    AboutLink appAbout = query2.findFirst();
                    // A new row is created with the item's id as its key. Creating it only when
                    // the lookup misses avoids a second object with the same key when ids repeat.
                    if (appAbout == null) {
                        Object storedLink = realm.createObject(AboutLink.class, appAboutItem.getMobileAboutItemId());

                        appAbout = (AboutLink) storedLink;
                    }
                    // A null field in the incoming item leaves the stored value untouched, which
                    // for a freshly created row means the field's default.
                    if (appAboutItem.getVenueID() != null) {
                        appAbout.setVenueID(appAboutItem.getVenueID());
                    }
                    if (appAboutItem.getDisplayText() != null) {
                        appAbout.setDisplayText(appAboutItem.getDisplayText());
                    }
                    if (appAboutItem.getExternalLinkUrl() != null) {
                        appAbout.setExternalLinkUrl(appAboutItem.getExternalLinkUrl());
                    }
                    if (appAboutItem.getTimeCreatedAt() != null) {
                        appAbout.setTimeCreatedAt(appAboutItem.getTimeCreatedAt());
                    }
                    realm.copyToRealmOrUpdate(appAbout);
                }
                return;
            }
            case 2: {
                GetGamesResponse venueGameAction = (GetGamesResponse) payload;

                // Same replace-then-upsert pattern as kind 1, keyed by gameId. Every game in the
                // response ends with played set to false, whatever it was before.
                realm.delete(Game.class);

                for (Game currentGame : venueGameAction.getGames()) {
                    RealmQuery<Game> query6 = realm.where(Game.class).equalTo("gameId", currentGame.getGameId());
                    Game game = query6.findFirst();
                    if (game == null) {
                        Object storedGame = realm.createObject(Game.class, currentGame.getGameId());

                        game = (Game) storedGame;
                    }
                    if (currentGame.getThumbnailUrl() != null) {
                        game.setThumbnailUrl(currentGame.getThumbnailUrl());
                    }
                    if (currentGame.getName() != null) {
                        game.setName(currentGame.getName());
                    }
                    if (currentGame.getPrizeText() != null) {
                        game.setPrizeText(currentGame.getPrizeText());
                    }
                    if (currentGame.getGameHexColor() != null) {
                        game.setGameHexColor(currentGame.getGameHexColor());
                    }
                    if (currentGame.getEpochTimePlayableAt() != null) {
                        game.setEpochTimePlayableAt(currentGame.getEpochTimePlayableAt());
                    }
                    // Set default to False
                    game.setPlayed(false);
                    realm.copyToRealmOrUpdate(game);
                }
                return;
            }
            case 3: {
                GetMyClubResponse venueAttractorsAction = (GetMyClubResponse) payload;

                // Same pattern keyed by mobileAttractorId. Optional fields, including the start
                // and end epochs and day visibility, are copied only when non-null.
                realm.delete(Attractors.class);

                for (Attractors currentAttractor : venueAttractorsAction.getAttractors()) {
                    RealmQuery<Attractors> query8 = realm.where(Attractors.class).equalTo("mobileAttractorId", currentAttractor.getMobileAttractorId());
                    Attractors attractor = query8.findFirst();
                    if (attractor == null) {
                        Object storedAttractor = realm.createObject(Attractors.class, currentAttractor.getMobileAttractorId());

                        attractor = (Attractors) storedAttractor;
                    }
                    if (currentAttractor.getThumbnailS3Key() != null) {
                        attractor.setThumbnailS3Key(currentAttractor.getThumbnailS3Key());
                    }
                    if (currentAttractor.getDisplayText() != null) {
                        attractor.setDisplayText(currentAttractor.getDisplayText());
                    }
                    if (currentAttractor.getExternalLinkUrl() != null) {
                        attractor.setExternalLinkUrl(currentAttractor.getExternalLinkUrl());
                    }
                    if (currentAttractor.getAttractorType() != null) {
                        attractor.setAttractorType(currentAttractor.getAttractorType());
                    }
                    if (currentAttractor.getFullscreenS3Key() != null) {
                        attractor.setFullscreenS3Key(currentAttractor.getFullscreenS3Key());
                    }
                    if (currentAttractor.getTimeCreatedAt() != null) {
                        attractor.setTimeCreatedAt(currentAttractor.getTimeCreatedAt());
                    }
                    if (currentAttractor.getStartDateEpoch() != null) {
                        attractor.setStartDateEpoch(currentAttractor.getStartDateEpoch());
                    }
                    if (currentAttractor.getEndDateEpoch() != null) {
                        attractor.setEndDateEpoch(currentAttractor.getEndDateEpoch());
                    }
                    if (currentAttractor.getDayVisibility() != null) {
                        attractor.setDayVisibility(currentAttractor.getDayVisibility());
                    }
                    if (currentAttractor.getSortKey() != null) {
                        attractor.setSortKey(currentAttractor.getSortKey());
                    }
                    if (currentAttractor.getVenueID() != null) {
                        attractor.setVenueID(currentAttractor.getVenueID());
                    }
                    realm.copyToRealmOrUpdate(attractor);
                }
                return;
            }
            case 4: {
                NotificationResponse venueNotificationAction = (NotificationResponse) payload;

                // Same pattern keyed by flashMessageId. Because the table is cleared first, a seen
                // mark set locally by the default branch survives a refresh only if the server
                // returns it in isSeen; when isSeen is null the recreated row keeps its default.
                realm.delete(FlashMessage.class);

                for (FlashMessage flashMessage : venueNotificationAction.getNotifications()) {
                    RealmQuery<FlashMessage> query4 = realm.where(FlashMessage.class).equalTo("flashMessageId", flashMessage.getFlashMessageId());
                    FlashMessage notification = query4.findFirst();
                    if (notification == null) {
                        Object flashMessageNotification = realm.createObject(FlashMessage.class, flashMessage.getFlashMessageId());

                        notification = (FlashMessage) flashMessageNotification;
                    }
                    if (flashMessage.getUserID() != null) {
                        notification.setUserID(flashMessage.getUserID());
                    }
                    if (flashMessage.getVenueID() != null) {
                        notification.setVenueID(flashMessage.getVenueID());
                    }
                    if (flashMessage.getTitle() != null) {
                        notification.setTitle(flashMessage.getTitle());
                    }
                    if (flashMessage.getMessage() != null) {
                        notification.setMessage(flashMessage.getMessage());
                    }
                    if (flashMessage.getExpiryTime() != null) {
                        notification.setExpiryTime(flashMessage.getExpiryTime());
                    }
                    if (flashMessage.getTimeCreatedAt() != null) {
                        notification.setTimeCreatedAt(flashMessage.getTimeCreatedAt());
                    }
                    if (flashMessage.isSeen() != null) {
                        notification.setSeen(flashMessage.isSeen());
                    }
                    if (flashMessage.isDismissed() != null) {
                        notification.setDismissed(flashMessage.isDismissed());
                    }
                    realm.copyToRealmOrUpdate(notification);
                }
                return;
            }
            case 5: {
                GetOffersResponse venueOfferAction = (GetOffersResponse) payload;

                // Same pattern keyed by playerOfferId. A redeemed flag set locally by kind 0 is
                // lost here unless the response carries a non-null redeemed value for that offer.
                realm.delete(Offers.class);

                for (Offers inboundOffer : venueOfferAction.getOffers()) {
                    RealmQuery<Offers> query7 = realm.where(Offers.class).equalTo("playerOfferId", inboundOffer.getPlayerOfferId());
                    Offers offer = query7.findFirst();
                    if (offer == null) {
                        Object storedOffer = realm.createObject(Offers.class, inboundOffer.getPlayerOfferId());

                        offer = (Offers) storedOffer;
                    }
                    if (inboundOffer.getThumbnailImgUrl() != null) {
                        offer.setThumbnailImgUrl(inboundOffer.getThumbnailImgUrl());
                    }
                    if (inboundOffer.getTitleText() != null) {
                        offer.setTitleText(inboundOffer.getTitleText());
                    }
                    if (inboundOffer.getDisplayText() != null) {
                        offer.setDisplayText(inboundOffer.getDisplayText());
                    }
                    if (inboundOffer.getExpired() != null) {
                        offer.setExpired(inboundOffer.getExpired());
                    }
                    if (inboundOffer.getRedeemed() != null) {
                        offer.setRedeemed(inboundOffer.getRedeemed());
                    }
                    if (inboundOffer.getQrCodeImgUrl() != null) {
                        offer.setQrCodeImgUrl(inboundOffer.getQrCodeImgUrl());
                    }
                    if (inboundOffer.getFullscreenImgUrl() != null) {
                        offer.setFullscreenImgUrl(inboundOffer.getFullscreenImgUrl());
                    }
                    if (inboundOffer.getWrapperHexCode() != null) {
                        offer.setWrapperHexCode(inboundOffer.getWrapperHexCode());
                    }
                    if (inboundOffer.getRedeemWithTouch() != null) {
                        offer.setRedeemWithTouch(inboundOffer.getRedeemWithTouch());
                    }
                    if (inboundOffer.getStartTime() != null) {
                        offer.setStartTime(inboundOffer.getStartTime());
                    }
                    if (inboundOffer.getExpiryTime() != null) {
                        offer.setExpiryTime(inboundOffer.getExpiryTime());
                    }
                    realm.copyToRealmOrUpdate(offer);
                }
                return;
            }
            case 6: {
                GetPromotionsResponse venuePromotionAction = (GetPromotionsResponse) payload;

                // Same pattern keyed by promotionId. Each optional field, from name and dates to
                // button and text colours, is copied only when the response supplies it.
                realm.delete(Promotion.class);

                for (Promotion currentPromotion : venuePromotionAction.getPromotions()) {
                    RealmQuery<Promotion> query5 = realm.where(Promotion.class).equalTo("promotionId", currentPromotion.getPromotionId());
                    Promotion promotion = query5.findFirst();
                    if (promotion == null) {
                        Object storedPromotion = realm.createObject(Promotion.class, currentPromotion.getPromotionId());

                        promotion = (Promotion) storedPromotion;
                    }
                    if (currentPromotion.getPromotionName() != null) {
                        promotion.setPromotionName(currentPromotion.getPromotionName());
                    }
                    if (currentPromotion.getImageUrl() != null) {
                        promotion.setImageUrl(currentPromotion.getImageUrl());
                    }
                    if (currentPromotion.getNextDrawingDate() != null) {
                        promotion.setNextDrawingDate(currentPromotion.getNextDrawingDate());
                    }
                    if (currentPromotion.getEarnedEntriesForNextDrawingDate() != null) {
                        promotion.setEarnedEntriesForNextDrawingDate(currentPromotion.getEarnedEntriesForNextDrawingDate());
                    }
                    if (currentPromotion.getEntriesInLastDrawing() != null) {
                        promotion.setEntriesInLastDrawing(currentPromotion.getEntriesInLastDrawing());
                    }
                    if (currentPromotion.getWrapperHexCode() != null) {
                        promotion.setWrapperHexCode(currentPromotion.getWrapperHexCode());
                    }
                    if (currentPromotion.getPromotionType() != null) {
                        promotion.setPromotionType(currentPromotion.getPromotionType());
                    }
                    if (currentPromotion.isFreeEntryEligible() != null) {
                        promotion.setFreeEntryEligible(currentPromotion.isFreeEntryEligible());
                    }
                    if (currentPromotion.getPromotionStartMillis() != null) {
                        promotion.setPromotionStartMillis(currentPromotion.getPromotionStartMillis());
                    }
                    if (currentPromotion.getPromotionEndMillis() != null) {
                        promotion.setPromotionEndMillis(currentPromotion.getPromotionEndMillis());
                    }
                    if (currentPromotion.getLastAwardedFreeEntryMillis() != null) {
                        promotion.setLastAwardedFreeEntryMillis(currentPromotion.getLastAwardedFreeEntryMillis());
                    }
                    if (currentPromotion.getNextAwardedFreeEntryMillis() != null) {
                        promotion.setNextAwardedFreeEntryMillis(currentPromotion.getNextAwardedFreeEntryMillis());
                    }
                    if (currentPromotion.getEntryAvailableButtonHexCode() != null) {
                        promotion.setEntryAvailableButtonHexCode(currentPromotion.getEntryAvailableButtonHexCode());
                    }
                    if (currentPromotion.getEntryAvailableTextHexCode() != null) {
                        promotion.setEntryAvailableTextHexCode(currentPromotion.getEntryAvailableTextHexCode());
                    }
                    if (currentPromotion.getEntryClaimedButtonHexCode() != null) {
                        promotion.setEntryClaimedButtonHexCode(currentPromotion.getEntryClaimedButtonHexCode());
                    }
                    if (currentPromotion.getEntryClaimedTextHexCode() != null) {
                        promotion.setEntryClaimedTextHexCode(currentPromotion.getEntryClaimedTextHexCode());
                    }
                    realm.copyToRealmOrUpdate(promotion);
                }
                return;
            }
            case 7: {
                VenueConfigResponse venueBannersAction = (VenueConfigResponse) payload;

                // Banners come from the venue configuration's getAppBanners list and follow the
                // same pattern keyed by mobileBannerId.
                realm.delete(Banner.class);

                for (Banner onlineBanner : venueBannersAction.getAppBanners()) {
                    RealmQuery<Banner> query3 = realm.where(Banner.class).equalTo("mobileBannerId", onlineBanner.getMobileBannerId());
                    Banner banner = query3.findFirst();
                    if (banner == null) {
                        Object storedBanner = realm.createObject(Banner.class, onlineBanner.getMobileBannerId());

                        banner = (Banner) storedBanner;
                    }
                    if (onlineBanner.getThumbnailS3Key() != null) {
                        banner.setThumbnailS3Key(onlineBanner.getThumbnailS3Key());
                    }
                    if (onlineBanner.getExternalLinkUrl() != null) {
                        banner.setExternalLinkUrl(onlineBanner.getExternalLinkUrl());
                    }
                    if (onlineBanner.getFullscreenS3Key() != null) {
                        banner.setFullscreenS3Key(onlineBanner.getFullscreenS3Key());
                    }
                    if (onlineBanner.getTimeCreatedAt() != null) {
                        banner.setTimeCreatedAt(onlineBanner.getTimeCreatedAt());
                    }
                    if (onlineBanner.getVenueID() != null) {
                        banner.setVenueID(onlineBanner.getVenueID());
                    }
                    if (onlineBanner.getTimeUpdateddAt() != null) {
                        banner.setTimeUpdateddAt(onlineBanner.getTimeUpdateddAt());
                    }
                    if (onlineBanner.getStartDateEpoch() != null) {
                        banner.setStartDateEpoch(onlineBanner.getStartDateEpoch());
                    }
                    if (onlineBanner.getEndDateEpoch() != null) {
                        banner.setEndDateEpoch(onlineBanner.getEndDateEpoch());
                    }
                    if (onlineBanner.getDayVisibility() != null) {
                        banner.setDayVisibility(onlineBanner.getDayVisibility());
                    }
                    realm.copyToRealmOrUpdate(banner);
                }
                return;
            }
            default: {
                // Reached by every kind outside 0 to 7. It looks up a FlashMessage through the
                // companion's findById with the job's venueId as the key and marks it seen; when
                // nothing is found, the transaction makes no change.
                VenueActionJob venueFlashmessAction = (VenueActionJob) payload;

                FlashMessage.Companion flashmessCompanion = FlashMessage.Companion;
                FlashMessage flashMessageNotification = flashmessCompanion.findById(realm, venueFlashmessAction.venueId);
                if (flashMessageNotification != null) {
                    flashMessageNotification.setSeen(true);
                    realm.copyToRealmOrUpdate(flashMessageNotification);
                }
                return;
            }
        }
    }

    /**
     * Runs whatever the task's outcome, since the task is never inspected. Kind 13 passes the
     * intent to b0_2.a, kind 14 sets a null result on the holder's b, and every other kind cancels
     * the scheduled future.
     */
    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 13: {
                Intent intent = (Intent) payload;

                b0_2.a(intent);
                break;
            }
            case 14: {
                d0_2 taskCompletionHolder = (d0_2) payload;

                // The result is null in every case; the task's own result or failure is not
                // forwarded.
                taskCompletionHolder.b.trySetResult(null);
                break;
            }
            default: {
                ScheduledFuture scheduledFuture = (ScheduledFuture) payload;

                // Passing false lets a run that has already started finish. The cancel stops only
                // a pending run, and it has no effect once the future has completed.
                scheduledFuture.cancel(false);
            }
        }
    }

    @Override
    public void onSuccess(Object messageResponse) {
        // The payload must be the FirebaseMessaging instance and the success value a y_2; both are
        // cast without a check.
        FirebaseMessaging messaging = (FirebaseMessaging) payload;
        y_2 state = (y_2) messageResponse;

        // Acts only when messaging.e.e() is true and state.h.a() is non-null. Otherwise the
        // success value is ignored.
        if (messaging.e.e() && state.h.a() != null) {
            boolean syncScheduled;
            // The flag g is read while holding state's monitor, so a write made by another thread
            // under the same lock is seen here.
            synchronized (state) {
                syncScheduled = state.g;
            }
            // state.h(0L) is called only when g was false at the moment it was read.
            if (!syncScheduled) {
                state.h(0L);
            }
        }
    }

    /**
     * Kind 12 turns the Bundle produced by the task into a string or an IOException. Every other
     * kind ignores the task and releases a latch.
     */
    @Override
    public Object then(Task _task) throws Exception {
        switch (kind) {
            case 12: {
                // getResult(IOException.class) rethrows an IOException raised by the failed task
                // as it is; other failures surface as a runtime exception. A null Bundle is
                // treated the same as no service.
                Bundle intent = (Bundle) ((Task<?>) _task).getResult(IOException.class);
                if (intent == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // The keys are checked in a fixed order. A bundle holding registration_id returns
                // it even if it also carries error; otherwise unregistered is returned when
                // present.
                String token = intent.getString("registration_id");
                if (token != null) {
                    return token;
                }
                token = intent.getString("unregistered");
                if (token != null) {
                    return token;
                }
                String error = intent.getString("error");
                // An error of "RST" becomes INSTANCE_ID_RESET, and any other non-null error text
                // becomes the exception message unchanged.
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                } else if (error != null) {
                    throw new IOException(error);
                }
                // A bundle with none of the three keys is logged with a fresh Throwable so the log
                // shows where this happened, and then it is reported as SERVICE_NOT_AVAILABLE.
                Log.w("FirebaseMessaging", "Unexpected response: " + intent, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            default: {
                CountDownLatch latch = (CountDownLatch) payload;

                // The latch is counted down without reading the task's result, so a failed task
                // releases a waiter just as a successful one does. The method returns null in both
                // cases.
                latch.countDown();
                return null;
            }
        }
    }
}
