// Stand-in for an obfuscated emoji2 class that app.util.Preconditions builds with an int; nothing else of it is used.
package androidx.emoji2.text;

public class p_2 {
    public p_2(int kind) {
    }
}
