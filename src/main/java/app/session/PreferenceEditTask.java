/*
 * Applies one edit to a MutablePreferences inside a DataStore edit, then commits it through
 * DataStoreAccess. The key and value are captured at construction. create copies them into a fresh
 * task bound to the preferences object. invokeSuspend writes the value under the key, or removes
 * the key when the value is null.
 */
package app.session;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import prefs.Key;
import prefs.MutablePreferences;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceEditTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Key $key;
    public final Object $value;
    public final DataStoreAccess this$0;
    /**
     * Receives the MutablePreferences from create; invokeSuspend casts it back, so it must be set
     * before the body runs.
     */
    public Object L$0;

    public PreferenceEditTask(Object obj, Key key, DataStoreAccess dataStoreAccess, Continuation continuation) {
        super(2, continuation);
        this.$value = obj;
        this.$key = key;
        this.this$0 = dataStoreAccess;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        PreferenceEditTask preferenceEditTask = new PreferenceEditTask(this.$value, this.$key, this.this$0, continuation);
        preferenceEditTask.L$0 = obj;
        return preferenceEditTask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once with Unit as the resume value and returns Unit rather than
        // invokeSuspend's result, which is Unit on every path.
        PreferenceEditTask preferenceEditTask = (PreferenceEditTask) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        preferenceEditTask.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // A null value selects removal, so null is never written through put.
        if (this.$value != null) {
            Key key = this.$key;
            Object obj2 = this.$value;
            mutablePreferences.getClass();
            Intrinsics.checkNotNullParameter(key, "key");
            mutablePreferences.put(key, obj2);
        } else {
            Key key2 = this.$key;
            mutablePreferences.getClass();
            Intrinsics.checkNotNullParameter(key2, "key");
            // Removal refuses to touch a frozen preferences object and throws instead.
            if (mutablePreferences.frozen.get()) {
                throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
            }
            mutablePreferences.values.remove(key2);
        }
        DataStoreAccess.commit(this.this$0, mutablePreferences);
        return Unit.INSTANCE;
    }
}
