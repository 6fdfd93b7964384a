// Stand-in for R8-outlined require/check throw helpers (kotlin-stdlib, okhttp, androidx); each one throws.
package unnamed;

public final class Diagnostics {
    public static void u(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidInput(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidState(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void q(String message) {
        throw new IllegalStateException(message);
    }
}
