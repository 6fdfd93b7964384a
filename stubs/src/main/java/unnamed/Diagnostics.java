// Stand-in for R8-outlined require/check throw helpers (kotlin-stdlib, okhttp, androidx); each one throws.
package unnamed;

import java.util.List;

public final class Diagnostics {
    public static void invalidInput(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidList(List list, String prefix) {
        throw new IllegalArgumentException(prefix + list);
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }
}
