// Stand-in for a shrinker's name of Kotlin's continuation base (kotlin.coroutines.jvm.internal.ContinuationImpl).
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class BaseContinuationImpl extends ContinuationImpl {
    public BaseContinuationImpl(Continuation completion) {
        super(completion);
    }
}
