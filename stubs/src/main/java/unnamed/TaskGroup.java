// Stand-in for Compose ui's ModifierLocalManager (renamed): nodes whose modifier locals changed, each with
package unnamed;

public final class TaskGroup {
    public boolean dirty;
    public t11 layoutNodes;
    public t11 layoutNodeRecords;
    public t11 modifierNodes;
    public t11 modifierNodeRecords;

    public static void bind(NodeState node, Record key) {
        if (node instanceof ModifierNode) {
            ((ModifierNode) node).detach();
        }
    }
}
