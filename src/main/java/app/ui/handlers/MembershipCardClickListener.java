/*
 * Handles clicks on the membership card screen: mode 0 navigates back, and any other mode requests
 * a card download URL for the current user. The request is wrapped in a RequestExecutionCallable
 * so its blocking execute runs on an RxJava io thread. The response is delivered on the Android
 * main thread to a TaskDispatcher that wraps a callback on the activity, and failures go to an
 * ErrorHandler.
 */
package app.ui.handlers;

import android.view.View;

import com.taldeno.venues.activities.MembershipCardActivity;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.response.DownloadCardUrlResponse;

import app.api.CardApi;
import app.dispatch.TaskDispatcher;
import app.task.ResultCallbackLambda;
import callbacks.ErrorHandler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public final class MembershipCardClickListener implements View.OnClickListener {
    public final MembershipCardActivity activity;
    /**
     * 0 selects back navigation; every other value selects the download request.
     */
    public final int mode;

    public MembershipCardClickListener(MembershipCardActivity membershipCardActivity, int mode) {
        this.mode = mode;
        this.activity = membershipCardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        MembershipCardActivity membershipCardActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = MembershipCardActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(membershipCardActivity, "this$0");
                membershipCardActivity.onBackPressed();
                return;
            default:
                int i3 = MembershipCardActivity.REQUEST_CODE;
                CardApi cardApi = membershipCardActivity.cardApi;
                // If the activity has not yet set this property, a click throws an
                // uninitialized-property exception instead of issuing a request.
                if (cardApi == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hydraService");
                    throw null;
                }
                // A new Retrofit Call is built on each click, which matters because a Call can be
                // executed only once.
                Call<DownloadCardUrlResponse> downloadCardUrl = cardApi.getDownloadCardUrl(UserPref.INSTANCE.getUserId2());
                final int i4 = 0;
                RequestExecutionCallable requestExecutionCallable = new RequestExecutionCallable(downloadCardUrl, 0);
                // subscribeOn keeps the blocking network call off the main thread, and observeOn
                // moves both the result and any error back to it before the handlers touch the
                // activity.
                Single.fromCallable(requestExecutionCallable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TaskDispatcher(new ResultCallbackLambda(membershipCardActivity, 6), 23), new ErrorHandler(27));
                return;
        }
    }
}
