/*
 * A suspending function object whose work is chosen by caseIndex when it is invoked with a scope.
 * Outside case 0 it starts a producer coroutine in that scope and forwards every element the
 * producer sends to the flow collector held in flow.
 */
package app.task

import app.task.o_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.EmptyCoroutineContext

class FlowCollectLambda(
    private val flow: Any?,
    private val worker: Any?,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (caseIndex) {
            0 -> {
                val jobFuture = flow as o_2
                // The worker provides no foreground info
                val foregroundInfo: Any? = throw IllegalStateException("Not implemented")
                jobFuture.b.i(foregroundInfo)
                Unit
            }
            else -> {
                val collector = flow as FlowCollector<Any?>
                // Channel.BUFFERED lets the producer send ahead of the collector up to the default
                // buffer size, and produce ties the producer to scope, so cancelling the scope
                // stops it.
                val channel = scope.produce(
                    EmptyCoroutineContext,
                    Channel.BUFFERED,
                    b1.c_2(worker as j4.l_2, null, 9)
                )
                // emitAll suspends until the channel closes, and it cancels the channel if
                // collection fails.
                collector.emitAll(channel)
            }
        }
    }
}
