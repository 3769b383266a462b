/*
 * An immutable value holding the same five connection fields as NetworkState, with field-by-field
 * equality and a hash built from those fields.
 */
package app.device;

public final class NetworkStatus {
    public final boolean isConnected;
    public final int connectionType;
    public final int signalStrength;
    public final int linkDownBandwidth;
    public final int linkUpBandwidth;

    public NetworkStatus(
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
        // Only another NetworkStatus can be equal, so a NetworkState with identical fields still
        // compares false. Identity returns true at once.
        if (this != other) {
            if (other instanceof NetworkStatus) {
                NetworkStatus otherState = (NetworkStatus) other;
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
        // Equal objects share all five fields and so the same hash. For example, disconnected with
        // all zeros hashes to 0, while connected with type 1 and the rest zero gives 32*961 =
        // 30752, then *31 = 953312, then *31 = 29552672.
        int connected = isConnected ? 1 : 0;
        // maxMsToLive is always 0, which leaves the 961 (31 * 31) factor
        return (((connected * 31 + connectionType) * 961 + signalStrength) * 31 + linkDownBandwidth) * 31 + linkUpBandwidth;
    }

    @Override
    public final String toString() {
        // The printed text includes a fixed maxMsToLive of 0 between connectionType and
        // signalStrength.
        return "NetworkState(isConnected=" + this.isConnected + ", connectionType=" + this.connectionType + ", maxMsToLive=" + 0 + ", signalStrength=" + this.signalStrength + ", linkDownBandwidth=" + this.linkDownBandwidth + ", linkUpBandwidth=" + this.linkUpBandwidth + ")";
    }
}
