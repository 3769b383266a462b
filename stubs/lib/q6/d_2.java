// Stand-in for Material's clear-text end icon delegate (com.google.android.material.textfield, package-private there).
package q6;

import android.widget.EditText;

public class d_2 {
    public EditText i;

    public void p() {
    }
}
