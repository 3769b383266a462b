/*
 * Handles a tap on a promotion's bonus card. It first updates the card's entry count and claimed
 * label, then queues a background redemption job for that promotion through the hosting activity's
 * job manager. The holder supplies the card's views, and the promotion supplies the entry count
 * and id. The adapter's models field supplies a weak reference to the context, which is used both
 * for the green background and, cast to BaseActivity, for the job manager.
 */
package app.listing;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.birbit.android.jobqueue.JobManager;
import com.mursaat.extendedtextview.AnimatedGradientTextView;
import com.taldeno.venues.caloundra.R;
import com.taldeno.venues.storage.Promotion;

import app.dispatch.RedeemPromotionJob;
import base.BaseActivity;

import java.lang.ref.WeakReference;

import androidx.core.content.ContextCompat;
import bonusviews.BonusLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BonusClaimClickListener implements View.OnClickListener {
    public final PromotionViewHolder holder;
    public final Promotion promotion;
    public final HomeListAdapter adapter;

    public BonusClaimClickListener(PromotionViewHolder holder, Promotion promotion, HomeListAdapter adapter) {
        this.holder = holder;
        this.promotion = promotion;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // models holds the same context weak reference that MyPromotionsPresenter assigns when it
        // builds the adapter.
        WeakReference<Context> reference = (WeakReference) adapter.models;
        BonusLayoutBinding binding = holder.binding;
        AnimatedGradientTextView entries = (AnimatedGradientTextView) binding.entriesText;
        TextView claimed = (TextView) binding.claimedText;
        Integer earnedEntries = promotion.getEarnedEntriesForNextDrawingDate();
        // Shows the earned count plus one for this claim, e.g. 3 earned reads "YOU HAVE 4
        // ENTRIES"; none earned yet reads "YOU HAVE 1 ENTRIES".
        entries.setText("YOU HAVE " + (earnedEntries != null ? earnedEntries + 1 : 1) + " ENTRIES");
        claimed.setText("BONUS CLAIMED");
        // Both checks throw NullPointerException if the reference is missing or the context has
        // been collected, so the labels are changed but the background and job are skipped.
        Intrinsics.checkNotNull(reference);
        Context context = reference.get();
        Intrinsics.checkNotNull(context);
        claimed.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_corner_green));
        // The reference is read a second time here, so the activity may already be gone; the null
        // guard then drops the redemption silently.
        BaseActivity activity = (BaseActivity) reference.get();
        if (activity != null) {
            JobManager jobManager = activity.getJobManager();
            Long promotionId = promotion.getPromotionId();
            Intrinsics.checkNotNull(promotionId);
            // The card already shows the claim before this job runs, so the label does not depend
            // on the server accepting the redemption.
            jobManager.addJobInBackground(
                    new RedeemPromotionJob(promotionId));
        }
    }
}
