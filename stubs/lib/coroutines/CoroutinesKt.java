// Stand-in for the shrinker's merge of kotlinx.coroutines' top-level functions (CoroutineScope, launch,
// newCoroutineContext), forwarding to kotlinx.coroutines.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutinesKt {
    private CoroutinesKt() {
    }

    /** A new coroutine's context: the scope's context plus the added one. */
    public static CoroutineContext newCoroutineContext(CoroutineContext scopeContext, CoroutineContext added, boolean isNewCoroutine) {
        return scopeContext.plus(added);
    }

    public static CoroutineScope CoroutineScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** launch(scope) { block } with the default context and start (mask 3). */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
