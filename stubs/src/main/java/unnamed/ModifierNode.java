// Stand-in for Compose ui's BackwardsCompatNode (renamed): a node whose modifier-local reads are refreshed.
package unnamed;

public class ModifierNode extends NodeState {
    public boolean stale;

    public void detach() {
        this.stale = true;
    }
}
