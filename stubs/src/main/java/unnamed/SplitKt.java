// Stand-in for kotlin.text.StringsKt (renamed): split, removePrefix, isBlank.
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class SplitKt {
    public static List<String> split(String s, String[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static String removePrefix(String s, String prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static boolean isBlank(String s) {
        return StringsKt.isBlank(s);
    }
}
