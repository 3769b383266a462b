/*
 * Carries the saved state of a suspended ConfigStore.load call, so that resuming it re-enters load
 * with this same object.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public ConfigStore L$0;
    public Object result;
    public int label;
    public final ConfigStore this$0;

    public ConfigContinuation(ConfigStore configStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = configStore;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets load tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
