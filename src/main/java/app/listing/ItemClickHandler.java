/*
 * Single click listener reused across rows; kind decides which types item and owner are cast to
 * and which action runs. The opening kinds start AttractorWebViewActivity with the item's id as an
 * extra, and only when the item has a non-blank external link (or, for attractors and banners, a
 * fullscreen key). The offer kind queues a RedeemOfferJob on the activity's job manager. Kinds 0
 * to 2 reach the activity through a HomeListAdapter's weak reference, the default through a
 * PagerViewModel's activity field.
 */
package app.listing;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.birbit.android.jobqueue.JobManager;
import com.taldeno.venues.activities.AboutActivity;
import com.taldeno.venues.activities.AttractorWebViewActivity;
import com.taldeno.venues.storage.AboutLink;
import com.taldeno.venues.storage.Attractors;
import com.taldeno.venues.storage.Banner;
import com.taldeno.venues.storage.Offers;

import app.dispatch.RedeemOfferJob;
import app.pager.PagerViewModel;
import base.BaseActivity;
import io.realm.RealmObject;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Shared click listener; kind 0 opens an about link, 1 an attractor, 2 redeems an offer,
 * anything else opens a banner.
 */
public final class ItemClickHandler implements View.OnClickListener {
    /**
     * Must match the runtime types of item and owner, or the cast fails with ClassCastException at
     * click time; e.g. kind 2 needs an Offers item and a HomeListAdapter owner.
     */
    public final int kind;
    public final RealmObject item;
    public final Object owner;

    public ItemClickHandler(RealmObject realmObject, Object owner, int kind) {
        this.kind = kind;
        this.item = realmObject;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AboutLink aboutLink = (AboutLink) this.item;
                HomeListAdapter adapter = (HomeListAdapter) this.owner;
                Intrinsics.checkNotNullParameter(aboutLink, "$aboutLink");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Reference activityRef = (WeakReference) adapter.models;
                String externalLinkUrl = aboutLink.getExternalLinkUrl();
                // A null or blank (whitespace-only) link makes the click do nothing; e.g. "  "
                // counts as blank.
                if (externalLinkUrl != null && !StringsKt.isBlank(externalLinkUrl)) {
                    Context context = (Context) activityRef.get();
                    Intent intent = new Intent(context, AttractorWebViewActivity.class);
                    Long mobileAboutItemId = aboutLink.getMobileAboutItemId();
                    Intrinsics.checkNotNull(mobileAboutItemId);
                    // The web activity gets only the item's id, not the URL.
                    intent.putExtra("mobileAboutItemId", mobileAboutItemId.longValue());
                    // Casting to AboutActivity means this kind works only when the adapter's
                    // activity is an AboutActivity.
                    Object activity = activityRef.get();
                    Intrinsics.checkNotNull(activity);
                    ((AboutActivity) activity).startActivity(intent);
                }
                return;
            }
            case 1: {
                Attractors attractor = (Attractors) this.item;
                HomeListAdapter adapter = (HomeListAdapter) this.owner;
                Intrinsics.checkNotNullParameter(attractor, "$attractor");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Reference activityRef = (WeakReference) adapter.models;
                String externalLinkUrl = attractor.getExternalLinkUrl();
                // The click goes through when either the link or the fullscreen key is non-blank,
                // and returns only when both are null or blank; e.g. a null link with key "x"
                // still opens the page.
                if (externalLinkUrl == null || StringsKt.isBlank(externalLinkUrl)) {
                    String fullscreenS3Key = attractor.getFullscreenS3Key();
                    if (fullscreenS3Key == null || StringsKt.isBlank(fullscreenS3Key)) {
                        return;
                    }
                }
                // The id must be set; a null id throws before the activity is started.
                Intrinsics.checkNotNull(activityRef);
                Context context = (Context) activityRef.get();
                Intent intent = new Intent(context, AttractorWebViewActivity.class);
                Long mobileAttractorId = attractor.getMobileAttractorId();
                Intrinsics.checkNotNull(mobileAttractorId);
                intent.putExtra("mobileAttractorId", mobileAttractorId.longValue());
                Object activity = activityRef.get();
                Intrinsics.checkNotNull(activity);
                ((BaseActivity) activity).startActivity(intent);
                return;
            }
            case 2: {
                Offers offer = (Offers) this.item;
                HomeListAdapter adapter = (HomeListAdapter) this.owner;
                Long playerOfferId = offer.getPlayerOfferId();
                Boolean redeemed = offer.getRedeemed();
                Boolean isTrue = Boolean.TRUE;
                // Only an offer not yet redeemed and marked redeem-with-touch is redeemed; a null
                // redeemed flag counts as not redeemed, since areEqual(null, TRUE) is false, while
                // a null touch flag blocks redemption.
                if (!Intrinsics.areEqual(redeemed, isTrue) && Intrinsics.areEqual(offer.getRedeemWithTouch(), isTrue)) {
                    Reference activityRef = (WeakReference) adapter.models;
                    // This branch checks both the reference and the activity for null, so when the
                    // activity is gone the job is skipped without an error.
                    if (activityRef != null) {
                        BaseActivity activity = (BaseActivity) activityRef.get();
                        if (activity != null) {
                            JobManager jobManager = activity.getJobManager();
                            // A null offer id throws here, before the job is created.
                            Intrinsics.checkNotNull(playerOfferId);
                            long offerId = playerOfferId;
                            jobManager.addJobInBackground(new RedeemOfferJob(offerId));
                        }
                    }
                }
                return;
            }
            default: {
                Banner banner = (Banner) this.item;
                // The default branch casts its owner to PagerViewModel, not HomeListAdapter, and
                // reads its activity field directly.
                PagerViewModel pagerViewModel = (PagerViewModel) this.owner;
                Intrinsics.checkNotNullParameter(pagerViewModel, "this$0");
                String externalLinkUrl = banner.getExternalLinkUrl();
                // The same rule as attractors: the click proceeds if either the link or the
                // fullscreen key is non-blank.
                if (externalLinkUrl == null || StringsKt.isBlank(externalLinkUrl)) {
                    String fullscreenS3Key = banner.getFullscreenS3Key();
                    if (fullscreenS3Key == null || StringsKt.isBlank(fullscreenS3Key)) {
                        return;
                    }
                }
                BaseActivity activity = pagerViewModel.activity;
                // With no activity the click does nothing; the intent needs it as its context.
                if (activity == null) {
                    return;
                }
                Intent intent = new Intent(activity, AttractorWebViewActivity.class);
                Long mobileBannerId = banner.getMobileBannerId();
                Intrinsics.checkNotNull(mobileBannerId);
                // Each opening kind uses its own extra key: mobileAboutItemId, mobileAttractorId
                // or mobileBannerId.
                intent.putExtra("mobileBannerId", mobileBannerId.longValue());
                // This is the same activity already checked for null above.
                Context context = pagerViewModel.activity;
                context.startActivity(intent);
                return;
            }
        }
    }
}
