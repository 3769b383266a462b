/*
 * Adapts a Kotlin one-argument function to an androidx Observer. kind tells which concrete
 * function type the delegate is: 0 for ResultCallbackLambda, anything else for ValueLambda.
 * onChanged passes each value straight to the delegate, and equals and hashCode both defer to it,
 * so two wrappers around equal delegates are interchangeable wherever observers are matched by
 * equals.
 */
package app.device;

import androidx.lifecycle.Observer;

import callbacks.ValueLambda;

import app.task.ResultCallbackLambda;

import kotlin.jvm.functions.Function1;

public final class ObserverWrapper implements Observer {
    public final int kind;
    public final Function1 delegate;

    /**
     * The delegate must be of the type that kind selects, or every call on this wrapper fails with
     * ClassCastException.
     */
    public ObserverWrapper(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                ((ResultCallbackLambda) this.delegate).invoke(value);
                break;
            default:
                ((ValueLambda) this.delegate).invoke(value);
        }
    }

    public final Function1 getDelegate() {
        switch (this.kind) {
            case 0:
                return ((ResultCallbackLambda) this.delegate);
            default:
                return (ValueLambda) this.delegate;
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                // kind is ignored when comparing; only the delegates matter, and the other
                // wrapper's delegate is fetched through its own getDelegate.
                if (!(other instanceof Observer) || !(other instanceof ObserverWrapper)) {
                    return false;
                } else {
                    return ((ResultCallbackLambda) this.delegate).equals(((ObserverWrapper) other).getDelegate());
                }

            default:
                if (!(other instanceof Observer) || !(other instanceof ObserverWrapper)) {
                    return false;
                } else {
                    return ((ValueLambda) this.delegate).equals(((ObserverWrapper) other).getDelegate());
                }
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return ((ResultCallbackLambda) this.delegate).hashCode();
            default:
                return ((ValueLambda) this.delegate).hashCode();
        }
    }
}
