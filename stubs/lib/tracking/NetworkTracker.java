// Stand-in for WorkManager's NetworkStateTracker (obfuscated library internal): holds the last network state it was given.
package tracking;

public class NetworkTracker {
    public static final String TAG = "NetworkStateTracker";
    private Object state;

    public void setState(Object state) {
        this.state = state;
    }

    public Object readState() {
        return state;
    }
}
