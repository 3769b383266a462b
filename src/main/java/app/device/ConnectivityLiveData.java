/*
 * Republishes the device network state as a LiveData of its own. The constructor registers the
 * networkState LiveData of the NetworkMonitor from getInstance as a source. It pairs that source
 * with an ObserverWrapper around a callback that posts into this object. The source is observed
 * only while this LiveData has active observers: onActive attaches every registered source and
 * onInactive detaches it, so the monitor's stream is not held while nobody listens.
 */
package app.device;

import android.content.Context;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataSource;

import app.task.ResultCallbackLambda;

import java.util.Iterator;
import java.util.Map;

public final class ConnectivityLiveData extends LiveData {
    public static volatile ConnectivityLiveData instance;
    public static final ConnectivityLiveDataCompanion LOCK = new ConnectivityLiveDataCompanion();
    public SafeIterableMap sources;

    public ConnectivityLiveData(Context context) {
        // Keyed by source LiveData. Each value is the LiveDataSource binding that source to its
        // observer, and onActive and onInactive walk these values.
        SafeIterableMap sourceMap = this.sources = new SafeIterableMap();

        LiveData source = NetworkMonitor.Companion.getInstance(context).networkState;
        ObserverWrapper observer = new ObserverWrapper(new ResultCallbackLambda(this, 3), 0);
        if (source == null) {
            throw new NullPointerException("source cannot be null");
        }
        LiveDataSource newSource = new LiveDataSource(source, observer);
        LiveDataSource existing = (LiveDataSource) sourceMap.putIfAbsent(source, newSource);
        if (existing != null && existing.mObserver != observer) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        if (existing != null) {
            return;
        }
        // If observers are already active, observe now; otherwise onActive starts it when the
        // first one arrives.
        if (hasActiveObservers()) {
            source.observeForever(newSource);
        }
    }

    @Override
    public final void onActive() {
        Iterator iterator = sources.iterator();

        while (iterator.hasNext()) {
            LiveDataSource source = (LiveDataSource) ((Map.Entry) iterator.next()).getValue();
            source.mLiveData.observeForever(source);
        }
    }

    @Override
    public final void onInactive() {
        Iterator iterator = sources.iterator();

        while (iterator.hasNext()) {
            LiveDataSource source = (LiveDataSource) ((Map.Entry) iterator.next()).getValue();
            source.mLiveData.removeObserver(source);
        }
    }

    /** Public so the network observer (ResultCallbackLambda kind 3) can post each new status. */
    @Override
    public final void postValue(Object value) {
        // LiveData.postValue hands the value to the main thread; if several are posted before it
        // runs, observers see only the last.
        super.postValue(value);
    }
}
