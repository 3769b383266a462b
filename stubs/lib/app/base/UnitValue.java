// Stand-in for a shrinker's name of kotlin.Unit: its one instance.
package app.base;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
