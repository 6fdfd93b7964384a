// Stand-in for unidentified library helpers (renamed); the stand-in nodes provide no values of their own.
package unnamed;

public final class IntUtils {
    private IntUtils() {
    }

    public static Object pick(Presenter presenter, Object mode) {
        return mode;
    }

    public static Object resolve(NodeState node) {
        return null;
    }
}
