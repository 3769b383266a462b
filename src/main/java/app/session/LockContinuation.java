/*
 * Carries the saved state of a suspended LockOwner.acquire call, including an object and a
 * MutexImpl kept across the suspension, and re-enters acquire with itself when resumed.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.MutexImpl;

public final class LockContinuation extends ContinuationImpl {
    public Object L$0;
    public MutexImpl L$1;
    public Object result;
    public int label;
    public final LockOwner this$0;

    public LockContinuation(LockOwner lockOwner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = lockOwner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label with its sign bit before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.acquire(this);
    }
}
