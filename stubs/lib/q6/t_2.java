// Stand-in for Material's password-toggle end icon delegate (com.google.android.material.textfield, package-private there).
package q6;

import android.widget.EditText;

public class t_2 {
    public EditText f;

    public void p() {
    }
}
