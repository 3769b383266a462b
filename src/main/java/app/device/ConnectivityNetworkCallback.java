/*
 * Relays ConnectivityManager network events to one of two owners chosen by kind. With kind 0 the
 * owner is a NetworkMonitor, and each event posts a NetworkState to its networkState LiveData.
 * With any other kind the owner is a NetworkTracker, which logs the event and recomputes its state
 * from readState(). The owner is cast on every event, so it must match the kind it was built with.
 */
package app.device;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import common.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import tracking.NetworkTracker;

public final class ConnectivityNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object owner;

    public ConnectivityNetworkCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAvailable(Network network) {
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(network, "network");
                    super.onAvailable(network);
                    NetworkMonitor monitor = (NetworkMonitor) this.owner;
                    // stateFor builds the state from the network that just appeared. postValue
                    // lets this run on whichever thread delivers the callback.
                    monitor.networkState.postValue(monitor.stateFor(network));
                    return;
                }
            default:
                // Non-zero kinds do nothing extra when a network appears; the tracker refreshes
                // only on loss or on capability changes.
                super.onAvailable(network);
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                // The network is gone, so no lookup is made; a fixed disconnected state with every
                // number zero is posted instead.
                super.onLost(network);
                ((NetworkMonitor) this.owner).networkState.postValue(new NetworkState(false, 0, 0, 0, 0));
                return;
            default:
                {
                    AppLogger.get().debug(NetworkTracker.TAG, "Network connection lost");
                    NetworkTracker tracker = (NetworkTracker) this.owner;
                    tracker.setState(tracker.readState());
                    return;
                }
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(network, "network");
                    Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
                    super.onCapabilitiesChanged(network, networkCapabilities);
                    NetworkMonitor monitor = (NetworkMonitor) this.owner;
                    monitor.networkState.postValue(monitor.stateFor(network));
                    return;
                }
            default:
                {
                    AppLogger.get().debug(NetworkTracker.TAG, "Network capabilities changed: " + networkCapabilities);
                    NetworkTracker tracker = (NetworkTracker) this.owner;
                    tracker.setState(tracker.readState());
                    return;
                }
        }
    }
}
