// Stand-in for Compose foundation's LocalTextSelectionColors (renamed holder); nothing is in scope by default.
package unnamed;

public final class SelectionLocals {
    public static final LocalKey LOCAL_SELECTION_COLORS = new LocalKey(null);
}
