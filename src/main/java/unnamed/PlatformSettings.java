/*
 * Builds ComposableBlock settings at class load and exposes the PRIMARY and SECONDARY ones as
 * static fields.
 */
package unnamed;

public abstract class PlatformSettings {
    public static final ComposableBlock primary;
    public static final ComposableBlock secondary;

    static {
        new ComposableBlock(-39202156, false, Platform.FIRST);
        primary = new ComposableBlock(1582488484, false, Platform.PRIMARY);
        secondary = new ComposableBlock(414328099, false, Platform.SECONDARY);
        new ComposableBlock(-1514016380, false, Platform.FOURTH);
    }
}
