// Stand-in for the session library's owner of a coroutine mutex (not in the build): acquire takes the lock.
package app.session;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class LockOwner {
    public Object acquire(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
