package callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A one-argument callback that ObserverWrapper (any kind but 0) hands each observed value. */
public abstract class ValueLambda extends Lambda<Object> implements Function1<Object, Object> {
    protected ValueLambda() {
        super(1);
    }
}
