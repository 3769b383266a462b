// Stand-in for the number keyboard library's listener (com.davidmiguel:numberkeyboard), not on Maven Central.
package com.davidmiguel.numberkeyboard;

public interface NumberKeyboardListener {
    void onNumberClicked(int number);

    void onLeftAuxButtonClicked();

    void onRightAuxButtonClicked();
}
