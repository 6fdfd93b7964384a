// Stand-in for kotlin.text.StringsKt.isBlank under a renamed holder.
package unnamed;

import kotlin.text.StringsKt;

public final class TextChecks {
    public static boolean isBlank(String s) {
        return StringsKt.isBlank(s);
    }
}
