// Stand-in for the fontawesome typeface (com.mikepenz:fontawesome-typeface builds on iconics-core, which is not on
// Maven Central): the icons the app draws, with their Font Awesome code points.
package com.mikepenz.iconics.typeface.library.fontawesome;

import com.mikepenz.iconics.typeface.IIcon;

public final class FontAwesome {
    private FontAwesome() {
    }

    public enum Icon implements IIcon {
        faw_phone('\uf095'),
        faw_address_card('\uf2bb');

        private final char character;

        Icon(char character) {
            this.character = character;
        }

        @Override
        public char getCharacter() {
            return character;
        }
    }
}
