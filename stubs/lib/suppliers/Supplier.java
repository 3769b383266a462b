// Stand-in for an obfuscated library supplier interface (library internal, not available).
package suppliers;

public interface Supplier {
    Object get();
}
