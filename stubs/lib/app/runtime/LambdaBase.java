// Stand-in for a shrinker's name of kotlin.jvm.internal.Lambda.
package app.runtime;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
