/*
 * Carries the saved result and state label of a suspended DataStoreAccess.fetch call, and
 * re-enters fetch with itself when resumed.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataStoreAccess this$0;

    public FetchContinuation(DataStoreAccess dataStoreAccess, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataStoreAccess;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both ordinary arguments are passed as null on re-entry; only this continuation is
        // supplied.
        return this.this$0.fetch(null, null, this);
    }
}
