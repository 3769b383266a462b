// Stand-in for an obfuscated session-settings type (Firebase, not available) that ResourceSupplier's second constructor takes.
package a1;

public class c_2 {
}
