// Stand-in for Compose ui's BackwardsCompatNode (renamed): a node whose modifier-local reads are refreshed.
package unnamed;

public class ModifierNode extends NodeState {
    // Set when the node's modifier-local consumer must read its locals again.
    public boolean stale;

    public void detach() {
        this.stale = true;
    }
}
