// Stand-in for Assent's permission-result callback (com.afollestad.assent internals, shrinker name).
package app.results;

public interface ResultCallback {
    void onResult(Object result);
}
