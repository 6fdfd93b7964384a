// Stand-in for material3's LocalColorScheme and ColorScheme.fromToken (renamed holder).
package unnamed;

public final class ThemeColorUtil {
    /**
     * The default scheme here has every color at zero and no field colors, where material3's
     * LocalColorScheme defaults to lightColorScheme().
     */
    public static final LocalKey LOCAL_THEME_COLORS = new LocalKey(new ThemeColors());

    public static long colorFor(ThemeColors theme, FieldColorTokens token) {
        switch (token) {
            case CURSOR:
            case FOCUSED_INDICATOR:
            case FOCUSED_LABEL:
                return theme.primary;
            case ERROR_CURSOR:
            case ERROR_INDICATOR:
            case ERROR_TRAILING_ICON:
            case ERROR_LABEL:
            case ERROR_SUPPORTING_TEXT:
                return theme.error;
            case UNFOCUSED_INDICATOR:
                return theme.outline;
            case FOCUSED_INPUT:
            case UNFOCUSED_INPUT:
            case DISABLED_INPUT:
            case ERROR_INPUT:
            case DISABLED_INDICATOR:
            case DISABLED_LEADING_ICON:
            case DISABLED_TRAILING_ICON:
            case DISABLED_LABEL:
            case DISABLED_SUPPORTING_TEXT:
                return theme.onSurface;
            default:
                return theme.onSurfaceVariant;
        }
    }
}
