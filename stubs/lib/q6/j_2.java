// Stand-in for Material's dropdown-menu end icon delegate (com.google.android.material.textfield, package-private there).
package q6;

public class j_2 {
    public void t() {
    }
}
