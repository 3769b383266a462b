// Stand-in for the number keyboard library's view (com.davidmiguel:numberkeyboard), not on Maven Central:
// rows 1-2-3, 4-5-6, 7-8-9 and left aux, 0, right aux, each key a Button reporting to the listener. The library's
// fingerprint type (app:numberkeyboard_keyboardType) puts an icon on the left aux key; here that key shows a word.
package com.davidmiguel.numberkeyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

public class NumberKeyboard extends LinearLayout {
    private NumberKeyboardListener listener;

    public NumberKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        boolean fingerprint = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "numberkeyboard_keyboardType", 0) == 2;
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "left_aux", "0", "right_aux"};
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            String key = keys[i];
            Button button = new Button(context);
            button.setText(key.length() == 1 ? key : key.equals("left_aux") ? (fingerprint ? "Biometric" : "") : "\u232B");
            button.setContentDescription(key);
            button.setOnClickListener(v -> {
                if (listener == null) {
                    return;
                }
                if (key.equals("left_aux")) {
                    listener.onLeftAuxButtonClicked();
                } else if (key.equals("right_aux")) {
                    listener.onRightAuxButtonClicked();
                } else {
                    listener.onNumberClicked(Integer.parseInt(key));
                }
            });
            row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setListener(NumberKeyboardListener listener) {
        this.listener = listener;
    }
}
