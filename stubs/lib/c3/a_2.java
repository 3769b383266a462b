// Stand-in for the shrinker's name of Kotpref's AbstractPref: provideDelegate (e), getValue (d), setValue (h) on the real pref.
package c3;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.pref.AbstractPref;

import kotlin.reflect.KProperty;

public class a_2 {
    private final AbstractPref<Object> pref;

    @SuppressWarnings("unchecked")
    a_2(AbstractPref<?> pref) {
        this.pref = (AbstractPref<Object>) pref;
    }

    public final a_2 e(Object model, KProperty<?> property) {
        pref.provideDelegate((KotprefModel) model, property);
        return this;
    }

    public final Object d(Object model, KProperty<?> property) {
        return pref.getValue((KotprefModel) model, property);
    }

    public final void h(Object model, KProperty<?> property, Object value) {
        pref.setValue((KotprefModel) model, property, value);
    }

    /** The same as d, under the real name some callers use. */
    public final Object getValue(Object model, KProperty<?> property) {
        return d(model, property);
    }

    /** The same as h, under the real name some callers use. */
    public final void setValue(Object model, KProperty<?> property, Object value) {
        h(model, property, value);
    }
}
