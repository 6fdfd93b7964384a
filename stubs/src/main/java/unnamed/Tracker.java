// Stand-in for Compose ui's LayoutNodeSubcompositionsState (renamed).
package unnamed;

public final class Tracker {
    public uq0 node;
    public int generation;
    public Table table = new Table();
}
