/*
 * A suspending function object that, by caseIndex, either runs a CoroutineWorker's work and
 * reports the outcome to the worker's future, or switches to the main dispatcher to run a
 * MembershipUiTask for a MembershipCardActivity.
 */
package app.task

import androidx.work.CoroutineWorker
import app.membership.MembershipUiTask
import com.taldeno.venues.activities.MembershipCardActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkerDoWorkLambda(private val target: Any?, private val caseIndex: Int) :
    suspend (CoroutineScope) -> Any? {

    /**
     * The continuation argument is discarded; only target and caseIndex are kept.
     */
    constructor(target: Any?, continuation: Any?, caseIndex: Int) : this(target, caseIndex)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (caseIndex) {
            0 -> {
                val worker = target as CoroutineWorker
                val future = worker.future
                // Any Throwable, cancellation included, goes to future.j instead of propagating,
                // so the future receives an outcome on both paths.
                try {
                    future.i(worker.doWork())
                } catch (e: Throwable) {
                    future.j(e)
                }
                Unit
            }
            else -> {
                withContext(
                    Dispatchers.Main,
                    MembershipUiTask(target as MembershipCardActivity, null, 3)
                )
                Unit
            }
        }
    }
}
