// Stand-in for the session library's settings cache (not in the build): load reads the stored configs.
package app.session;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class ConfigStore {
    public SessionConfigs configs;

    public Object load(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
