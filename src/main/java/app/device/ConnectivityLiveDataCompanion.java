package app.device;

/** ConnectivityLiveData's companion object, held as its LOCK. */
public final class ConnectivityLiveDataCompanion {
}
