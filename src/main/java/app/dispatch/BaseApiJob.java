/*
 * Base for the API jobs: holds the endpoint interface that subclasses call from onRun and fixes
 * one retry policy for every subclass, since both retry methods are final.
 */
package app.dispatch;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import app.api.CardApi;
import app.api.VenueApi;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseApiJob extends Job {
    public VenueApi peService;
    public CardApi database;

    public BaseApiJob(Params params) {
        super(params);
    }

    /**
     * Throws if peService was never assigned, so the field must be set before onRun runs.
     */
    public final VenueApi getService() {
        VenueApi service = this.peService;
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("peService");
        }

        return service;
    }

    @Override
    public final int getRetryLimit() {
        return 3;
    }

    @Override
    public final RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // runCount starts at 1, so runs 1 and 2 are retried after a doubling delay from 3500 ms
        // (3500 ms, then 7000 ms) and run 3 cancels the job.
        if (runCount < 3) {
            RetryConstraint backoff = RetryConstraint.createExponentialBackoff(runCount, 3500L);
            return backoff;
        } else {
            RetryConstraint cancel = RetryConstraint.CANCEL;
            return cancel;
        }
    }
}
