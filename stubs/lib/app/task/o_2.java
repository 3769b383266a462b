// Stand-in for WorkManager's JobListenableFuture (androidx.work:work-runtime, not in the build): b is its future.
package app.task;

import androidx.work.impl.utils.futures.SettableFuture;

public final class o_2 {
    public final SettableFuture b = new SettableFuture();
}
