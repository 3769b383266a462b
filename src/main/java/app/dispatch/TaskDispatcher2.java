/*
 * Packs several small callbacks into one object whose behaviour depends on a kind number and two
 * untyped slots, payload and extra, which each method casts to the types it expects.
 * RedeemPromotionJob hands it the job and the HTTP response as a Realm transaction that merges the
 * returned promotion into the stored one. The same object can also act as a component factory that
 * derives an app-info string or wraps another factory in a trace section, as a task callback or
 * continuation, as a forwarder to two listeners, or as a unit of work on an events database. Calls
 * share no state beyond the three final fields.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import androidx.collection.ArrayMap;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.taldeno.venues.rest.response.RedeemPromotionResponse;
import com.taldeno.venues.storage.Promotion;

import h7.y_2;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import retrofit2.Response;

/**
 * One class serves several callback interfaces. Only create and execute() branch on kind. The other
 * callbacks rely only on the runtime types of payload and extra.
 */
public final class TaskDispatcher2 implements Realm.Transaction, OnCompleteListener, Continuation, ComponentFactory, n5.b_2, x7.a_2, w5.d_2 {
    // Selects which of the callbacks this instance stands for
    public final int kind;
    /**
     * Cast per method; a type that does not match the callback in use throws ClassCastException.
     */
    public final Object payload;
    public final Object extra;

    public TaskDispatcher2(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (kind) {
            case 3:
                // Kind 3: payload is the name paired with the derived value, and extractor.b picks
                // which value is computed.
                String name = (String) payload;
                q9.g_2 extractor = (q9.g_2) extra;
                Context context = (Context) container.get(Context.class);
                String value;
                switch (extractor.b) {
                    case 1:
                        // Branch 1 yields the target SDK as text, for example 34 becomes "34"; a
                        // missing ApplicationInfo gives an empty string.
                        ApplicationInfo targetInfo = context.getApplicationInfo();
                        if (targetInfo != null) {
                            value = String.valueOf(targetInfo.targetSdkVersion);
                            break;
                        }
                        value = "";
                        break;
                    case 2:
                        ApplicationInfo minInfo = context.getApplicationInfo();
                        // minSdkVersion exists on ApplicationInfo only from API 24, so older
                        // devices get an empty string.
                        if (minInfo != null && Build.VERSION.SDK_INT >= 24) {
                            value = String.valueOf(minInfo.minSdkVersion);
                            break;
                        }
                        value = "";
                        break;
                    case 3:
                        int sdk = Build.VERSION.SDK_INT;
                        // Checks run in a fixed order and the first match wins: television, watch,
                        // automotive (API 23+), embedded (API 26+); a device matching none gets an
                        // empty string.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        }
                        if (sdk >= 23 && context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        }
                        if (sdk >= 26 && context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                            break;
                        }
                        value = "";
                        break;
                    default:
                        // Any other value of b reports the installer package, passed through
                        // FirebaseCommonRegistrar.a; an unknown installer (null) gives an empty
                        // string.
                        String installerPackageName = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                            break;
                        }
                        value = "";
                        break;
                }
                return new g8.a_2(name, value);
            default:
                // Any other kind: payload names a trace section and extra is the component whose
                // own factory builds the instance.
                String sectionName = (String) payload;
                Component component = (Component) extra;
                try {
                    // endSection in finally closes the section even when the factory throws,
                    // keeping begin and end calls paired on this thread.
                    Trace.beginSection(sectionName);
                    return component.getFactory().create(container);
                } finally {
                    Trace.endSection();
                }

        }
    }

    @Override
    public void c(x7.b_2 provider) {
        // Fans one provider out to two listeners, first then second; if first throws, second is
        // not called.
        x7.a_2 first = (x7.a_2) payload;
        x7.a_2 second = (x7.a_2) extra;
        first.c(provider);
        second.c(provider);
    }

    @Override
    public void execute(Realm realm) {
        // Runs inside the job's Realm write transaction whatever the kind; payload must be the job
        // and extra its successful response.
        RedeemPromotionJob job = (RedeemPromotionJob) payload;
        retrofit2.Response response = (Response) extra;

        Promotion promotion = (Promotion)realm.where(Promotion.class).equalTo("promotionId", Long.valueOf(job.promotionId)).findFirst();
        // A promotion not stored locally is left alone and the transaction commits with no change.
        if (promotion == null) {
            return;
        }

        Promotion updated;
        RedeemPromotionResponse body = (RedeemPromotionResponse)response.body();
        if (body != null) {
            updated = body.toPromotion();
        } else {
            updated = null;
        }

        // A null body fails here, which makes executeTransaction cancel the write and rethrow into
        // RedeemPromotionJob.onRun.
        Intrinsics.checkNotNull(updated);
        // Merge rule for each field below: a null in the response keeps the stored value and any
        // other value overwrites it, so a partial response updates only what it carries.
        if (updated.getPromotionName() != null) {
            promotion.setPromotionName(updated.getPromotionName());
        }

        if (updated.getImageUrl() != null) {
            promotion.setImageUrl(updated.getImageUrl());
        }

        if (updated.getNextDrawingDate() != null) {
            promotion.setNextDrawingDate(updated.getNextDrawingDate());
        }

        if (updated.getEarnedEntriesForNextDrawingDate() != null) {
            promotion.setEarnedEntriesForNextDrawingDate(updated.getEarnedEntriesForNextDrawingDate());
        }

        if (updated.getEntriesInLastDrawing() != null) {
            promotion.setEntriesInLastDrawing(updated.getEntriesInLastDrawing());
        }

        if (updated.getWrapperHexCode() != null) {
            promotion.setWrapperHexCode(updated.getWrapperHexCode());
        }

        if (updated.getPromotionType() != null) {
            promotion.setPromotionType(updated.getPromotionType());
        }

        if (updated.isFreeEntryEligible() != null) {
            promotion.setFreeEntryEligible(updated.isFreeEntryEligible());
        }

        if (updated.getPromotionStartMillis() != null) {
            promotion.setPromotionStartMillis(updated.getPromotionStartMillis());
        }

        if (updated.getPromotionEndMillis() != null) {
            promotion.setPromotionEndMillis(updated.getPromotionEndMillis());
        }

        if (updated.getLastAwardedFreeEntryMillis() != null) {
            promotion.setLastAwardedFreeEntryMillis(updated.getLastAwardedFreeEntryMillis());
        }

        if (updated.getNextAwardedFreeEntryMillis() != null) {
            promotion.setNextAwardedFreeEntryMillis(updated.getNextAwardedFreeEntryMillis());
        }

        if (updated.getEntryAvailableButtonHexCode() != null) {
            promotion.setEntryAvailableButtonHexCode(updated.getEntryAvailableButtonHexCode());
        }

        if (updated.getEntryAvailableTextHexCode() != null) {
            promotion.setEntryAvailableTextHexCode(updated.getEntryAvailableTextHexCode());
        }

        if (updated.getEntryClaimedButtonHexCode() != null) {
            promotion.setEntryClaimedButtonHexCode(updated.getEntryClaimedButtonHexCode());
        }

        if (updated.getEntryClaimedTextHexCode() != null) {
            promotion.setEntryClaimedTextHexCode(updated.getEntryClaimedTextHexCode());
        }

        realm.copyToRealmOrUpdate(promotion);
    }

    /**
     * Ignores the task's result and passes the Intent held in extra to the payload's a.
     */
    @Override
    public void onComplete(Task task) {
        ((e8.g_2)payload).a((Intent)extra);
    }

    @Override
    public Object then(Task task) {
        e8.j_2 registry = (e8.j_2)payload;
        String key = (String)extra;

        // Synchronizes on the registry object itself while removing key from its map, then returns
        // the same task so a chained step sees the original result or failure.
        synchronized(registry) {
            ((ArrayMap)registry.b).remove(key);
            return task;
        }
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 6:
                // Kind 6 deletes rows of the events table whose _id is among ids; the id list text
                // comes from m5.k_2.y.
                y_2 source = (y_2)this.payload;
                Iterable ids = (Iterable)this.extra;
                m5.k_2 eventStore = (m5.k_2)source.f;
                // No statement is compiled when ids is empty, so nothing is sent to the database.
                if (ids.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + m5.k_2.y(ids);
                    eventStore.b().compileStatement(sql).execute();
                }

                return null;
            default:
                // Any other kind: extra maps a key to an Integer count, and each entry goes to j
                // with that key and INVALID_PAYLOD, in the HashMap's unspecified order; for
                // example {"a"=3} gives j(3L, INVALID_PAYLOD, "a").
                y_2 owner = (y_2)this.payload;
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap)this.extra).entrySet()) {
                    m5.c_2 metricsStore = (m5.c_2)owner.i;
                    long count = ((Integer)entry.getValue()).intValue();
                    String key = (String)entry.getKey();
                    ((m5.k_2)metricsStore).j(count, i5.c_2.INVALID_PAYLOD, key);
                }

                return null;
        }
    }
}
