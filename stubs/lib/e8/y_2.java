// Stand-in for an obfuscated Firebase library class (Firebase not available).
package e8;

public class y_2 {
    public Store h = new Store();
    public boolean g;

    public static class Store {
        public Object a() {
            return null;
        }
    }

    public void h(long delaySeconds) {
    }
}
