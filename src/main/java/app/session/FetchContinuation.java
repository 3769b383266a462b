package app.session;

import continuations.BaseContinuationImpl;

public final class FetchContinuation extends BaseContinuationImpl {
    public Object result;
    public int label;
    public final DataStoreAccess this$0;

    public FetchContinuation(DataStoreAccess dataStoreAccess, BaseContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataStoreAccess;
    }

    @Override // continuations.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On this path fetch gets null for both leading arguments, so its resumed branch must not
        // read them.
        return this.this$0.fetch(null, null, this);
    }
}
