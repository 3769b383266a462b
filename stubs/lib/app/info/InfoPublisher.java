// Stand-in for Firebase's HeartBeatConsumer (firebase-common, not in the build).
package app.info;

public interface InfoPublisher {
}
