// Stand-in for Firebase's UserAgentPublisher (firebase-common, not in the build).
package app.services;

public interface ServiceConsumer {
}
