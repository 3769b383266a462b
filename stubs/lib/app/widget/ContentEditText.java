// Stand-in for the shrinker's name of AppCompat's edit text that accepts content from the keyboard.
package app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class ContentEditText extends AppCompatEditText {
    public ContentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
