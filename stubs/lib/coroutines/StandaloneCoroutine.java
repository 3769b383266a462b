// Stand-in for kotlinx.coroutines' StandaloneCoroutine (private in the library): the coroutine launch makes.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public class StandaloneCoroutine extends AbstractCoroutine {
    public StandaloneCoroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }
}
