// Stand-in for R8-outlined string/hash helpers plus kotlin.text bits.
package unnamed;

import kotlin.text.StringsKt;

public final class TextUtil {
    public static boolean isNotBlank(String s) {
        return !StringsKt.isBlank(s);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static int combine(int acc, int mult, String s) {
        return (acc + s.hashCode()) * mult;
    }

    public static String concat(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
