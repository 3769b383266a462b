// Stand-in for Assent's singleton state (com.afollestad.assent internals, shrinker name): the request shown, the
// queue of the next ones (a TaggedHolder of kind 16: a list and its lock) and the fragment that asks.
package app.permissions;

import app.core.TaggedHolder;

public final class PermissionManager {
    public PermissionRequest currentRequest;
    public final TaggedHolder queue = new TaggedHolder(16);
    public PermissionFragment fragment;
}
