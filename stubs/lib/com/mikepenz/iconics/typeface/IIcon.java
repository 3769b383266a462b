// Stand-in for iconics-core's IIcon (com.mikepenz:iconics-core, not on Maven Central): an icon's glyph.
package com.mikepenz.iconics.typeface;

public interface IIcon {
    char getCharacter();
}
