/*
 * Holds the theme index, read from the "theme" preference as a decimal string when built (0 when
 * absent) and written back as a string by set. isDark settles choice 0 from the system night mode,
 * and colors picks a light or dark palette from that answer.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** The theme chosen in Settings (0 system, 1 light, 2 dark), kept in the preferences as "theme". */
public final class ThemeState {
    /**
     * Index i names choice i, and Settings stores the index of the tapped radio button.
     */
    public static final String[] NAMES = {"System", "Light", "Dark"};
    public final PreferenceStore store;
    public final MutableBoolState choice;

    public ThemeState(PreferenceStore store) {
        this.store = store;
        String saved = store.getString("theme");
        this.choice = new MutableBoolState.Value(saved != null ? Integer.parseInt(saved) : 0);
    }

    public int get() {
        return (Integer) this.choice.getValue();
    }

    /**
     * Writes the preference before the state, so observers only see a value already saved.
     */
    public void set(int choice) {
        this.store.putString("theme", Integer.toString(choice));
        this.choice.setValue(choice);
    }

    public boolean isDark(Context context) {
        int choice = get();
        // With system night mode on, choice 0 gives true; choice 1 gives false, because only 2
        // means dark.
        if (choice == 0) {
            return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }
        return choice == 2;
    }

    /** The color scheme the theme provides to text fields (packed colors, sRGB in the high bits). */
    public ThemeColors colors(Context context) {
        boolean dark = isDark(context);
        ThemeColors colors = new ThemeColors();
        // The int literal widens to a sign-extended long, but shifting by 32 drops those upper
        // bits: 0xff6750a4 becomes 0xff6750a400000000, with a zero lower half.
        colors.primary = (long) (dark ? 0xffd0bcff : 0xff6750a4) << 32;
        colors.error = (long) (dark ? 0xfff2b8b5 : 0xffb3261e) << 32;
        colors.outline = (long) (dark ? 0xff938f99 : 0xff79747e) << 32;
        colors.onSurface = (long) (dark ? 0xffe6e1e5 : 0xff1c1b1f) << 32;
        colors.onSurfaceVariant = (long) (dark ? 0xffcac4d0 : 0xff49454f) << 32;
        return colors;
    }
}
