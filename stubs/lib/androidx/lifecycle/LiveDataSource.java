// Stand-in for androidx.lifecycle.MediatorLiveData.Source, which the library keeps private: passes on each new value of a source.
package androidx.lifecycle;

public class LiveDataSource<V> implements Observer<V> {
    public final LiveData<V> mLiveData;
    public final Observer<? super V> mObserver;
    int mVersion = LiveData.START_VERSION;

    public LiveDataSource(LiveData<V> liveData, Observer<? super V> observer) {
        mLiveData = liveData;
        mObserver = observer;
    }

    @Override
    public void onChanged(V v) {
        if (mVersion != mLiveData.getVersion()) {
            mVersion = mLiveData.getVersion();
            mObserver.onChanged(v);
        }
    }
}
