// Stand-in for Assent's AssentResult (shrinker name): the grant of each permission asked.
package app.permissionresult;

import java.util.Map;

public final class PermissionResult {
    public final Map results;
    public final Object source;

    public PermissionResult(Map results, Object source) {
        this.results = results;
        this.source = source;
    }
}
