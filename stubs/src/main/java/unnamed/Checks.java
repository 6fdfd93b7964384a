// Stand-in for kotlin-stdlib's outlined require failure: always throws IllegalArgumentException.
package unnamed;

public final class Checks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
