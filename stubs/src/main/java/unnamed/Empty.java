// Stand-in for a Compose "no value" default (renamed).
package unnamed;

public final class Empty {
    public static final Object instance = new Empty();

    private Empty() {
    }
}
