// Stand-in for an obfuscated library suspend lambda (kind 9 produces the worker's values into the channel).
package b1

import kotlinx.coroutines.channels.ProducerScope

class c_2(private val worker: j4.l_2, private val continuation: Any?, private val kind: Int) :
    suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {
    }
}
