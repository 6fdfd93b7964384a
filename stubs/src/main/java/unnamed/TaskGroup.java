// Stand-in for Compose ui's ModifierLocalManager (renamed): nodes whose modifier locals changed, each with
// the key it changed under, drained by SwitchTask kind 0.
package unnamed;

public final class TaskGroup {
    // Set while an update is scheduled.
    public boolean dirty;
    public t11 layoutNodes;
    public t11 layoutNodeRecords;
    public t11 modifierNodes;
    public t11 modifierNodeRecords;

    // Marks the node's modifier-local consumer for a fresh read of the key.
    public static void bind(NodeState node, Record key) {
        if (node instanceof ModifierNode) {
            ((ModifierNode) node).detach();
        }
    }
}
