// Stand-in for Fresco's PooledByteStreams, not in the build.
package streams;

public class PooledByteStreams {
}
