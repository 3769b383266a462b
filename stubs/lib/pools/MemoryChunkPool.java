// Stand-in for Fresco's MemoryChunkPool, not in the build.
package pools;

public class MemoryChunkPool {
}
