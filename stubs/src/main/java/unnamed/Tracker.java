// Stand-in for Compose ui's LayoutNodeSubcompositionsState (renamed).
package unnamed;

public final class Tracker {
    public LayoutNode node;
    public int generation;
    public Table table = new Table();
}
