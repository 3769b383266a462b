// Stand-in for an obfuscated library class that app.util.Preconditions builds with an int; nothing else of it is used.
package pools;

public class Pool {
    public Pool(int size) {
    }
}
