// Stand-in for androidx.core's InputContentInfoCompat under the shrinker's name: impl is its implementation.
package app.ime;

public final class InputContent {
    public final Object impl;

    public InputContent(Object impl) {
        this.impl = impl;
    }
}
