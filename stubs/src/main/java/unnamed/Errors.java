// Stand-in for kotlin-stdlib's outlined error(message): always throws IllegalStateException.
package unnamed;

public final class Errors {
    public static Object fail(String message) {
        throw new IllegalStateException(message);
    }
}
