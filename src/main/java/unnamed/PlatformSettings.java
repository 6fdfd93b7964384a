package unnamed;

public abstract class PlatformSettings {
    public static final Setting primary;
    public static final Setting secondary;

    static {
        // Four settings are constructed, but only PRIMARY and SECONDARY are kept.
        new Setting(-39202156, false, Platform.FIRST);
        primary = new Setting(1582488484, false, Platform.PRIMARY);
        secondary = new Setting(414328099, false, Platform.SECONDARY);
        new Setting(-1514016380, false, Platform.FOURTH);
    }
}
