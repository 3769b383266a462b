// Stand-in for a shrinker's name of kotlinx.coroutines.AbstractCoroutine, whose start takes the start mode by number.
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

public abstract class AbstractCoroutine extends kotlinx.coroutines.AbstractCoroutine<Unit> {
    protected AbstractCoroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    /** Mode 1, the one the callers pass, is CoroutineStart.DEFAULT: launch's mode for a coroutine that is not lazy. */
    public final void start(int mode, Object receiver, Function2 block) {
        start(CoroutineStart.DEFAULT, receiver, block);
    }
}
