// Stand-in for WorkManager's CoroutineWorker (androidx.work:work-runtime-ktx, not in the build): the future its
// result goes to and the work it does.
package androidx.work

import androidx.work.impl.utils.futures.SettableFuture

abstract class CoroutineWorker {
    val future = SettableFuture()

    abstract suspend fun doWork(): Any?
}
