// Stand-in for an obfuscated library class that app.util.Preconditions builds with an int; nothing else of it is used.
package pooling;

public class ObjectPool {
    public ObjectPool(int size) {
    }
}
