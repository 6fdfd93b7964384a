// Stand-in for Compose ui's Modifier.Node (renamed): only whether the node is attached.
package unnamed;

public class NodeState {
    public boolean attached;
}
