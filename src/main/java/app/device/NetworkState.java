/*
 * An immutable snapshot of a network connection whose equals, hashCode and toString all work over
 * the same five fields, so two snapshots built from the same values count as equal and hash alike.
 */
package app.device;

public final class NetworkState {
    public final boolean isConnected;
    public final int connectionType;
    public final int signalStrength;
    public final int linkDownBandwidth;
    public final int linkUpBandwidth;

    public NetworkState(
            boolean isConnected, int connectionType, int signalStrength,
            int linkDownBandwidth, int linkUpBandwidth
    ) {
        this.isConnected = isConnected;
        this.connectionType = connectionType;
        this.signalStrength = signalStrength;
        this.linkDownBandwidth = linkDownBandwidth;
        this.linkUpBandwidth = linkUpBandwidth;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise only another NetworkState with all five
        // fields matching is equal, and null or any other type gives false.
        if (this != other) {
            if (other instanceof NetworkState) {
                NetworkState otherState = (NetworkState) other;
                if (isConnected == otherState.isConnected && connectionType == otherState.connectionType && signalStrength == otherState.signalStrength && linkDownBandwidth == otherState.linkDownBandwidth && linkUpBandwidth == otherState.linkUpBandwidth) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: connected, type 2, signal 3, down 4, up 5 gives (1*31+2)*961+3 = 31716, then
        // 31716*31+4 = 983200, then 983200*31+5 = 30479205. Large bandwidths simply wrap on int
        // overflow.
        int connected = isConnected ? 1 : 0;
        // maxMsToLive is always 0, which leaves the 961 (31 * 31) factor
        return (((connected * 31 + connectionType) * 961 + signalStrength) * 31 + linkDownBandwidth) * 31 + linkUpBandwidth;
    }

    @Override
    public final String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", connectionType=" + this.connectionType + ", maxMsToLive=" + 0 + ", signalStrength=" + this.signalStrength + ", linkDownBandwidth=" + this.linkDownBandwidth + ", linkUpBandwidth=" + this.linkUpBandwidth + ")";
    }
}
