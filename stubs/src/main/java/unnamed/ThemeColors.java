// Stand-in for material3's ColorScheme (renamed): the roles the text-field tokens read (packed colors), and
package unnamed;

public final class ThemeColors {
    public long primary;
    public long error;
    public long outline;
    public long onSurface;
    public long onSurfaceVariant;
    public FieldColors defaultFieldColors;
}
