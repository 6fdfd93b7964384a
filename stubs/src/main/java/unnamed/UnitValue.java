// Stand-in for kotlin.Unit under the renamed holder: Java reads INSTANCE, Kotlin reads instance.
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;
}
