// Stand-in for Compose ui's ModifierLocalManager (renamed): nodes whose modifier locals changed, each with
package unnamed;

public final class TaskGroup {
    public boolean dirty;
    public MutableObjectList layoutNodes;
    public MutableObjectList layoutNodeRecords;
    public MutableObjectList modifierNodes;
    public MutableObjectList modifierNodeRecords;

    public static void bind(NodeState node, Record key) {
        if (node instanceof ModifierNode) {
            ((ModifierNode) node).detach();
        }
    }
}
