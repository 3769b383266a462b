// Stand-in for Firebase's DefaultHeartBeatController (firebase-common, not in the build): what it is built from.
package app.services;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Only holds its arguments; Firebase's DefaultHeartBeatController also records and reports
 * heartbeats.
 */
public final class ServiceController {
    public final Context context;
    public final String persistenceKey;
    public final Provider<?> userAgentProvider;
    public final Set<?> consumers;
    public final Executor executor;

    public ServiceController(Context context, String persistenceKey, Provider<?> userAgentProvider, Set<?> consumers, Executor executor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.userAgentProvider = userAgentProvider;
        this.consumers = consumers;
        this.executor = executor;
    }
}
