// Stand-in for Compose ui's LayoutNode: its node chain, lookahead root and whether a (lookahead) measure is pending.
package unnamed;

public final class LayoutNode {
    public final Chain nodes = new Chain();
    public Object lookaheadRoot;
    public final Delegate layoutDelegate = new Delegate();
    public Object children;
    public boolean measurePending;

    public static final class Chain {
        public NodeState head = new NodeState();
    }

    public static final class Delegate {
        public boolean lookaheadMeasurePending;
    }

    public Object foldedChildren() {
        return this.children;
    }

    public boolean getMeasurePending() {
        return this.measurePending;
    }

    /**
     * Both request methods only set a flag and ignore forceRequest, while Compose ui's versions
     * also ask the owner to schedule measuring.
     */
    public static void requestLookaheadRemeasure(LayoutNode node, boolean forceRequest, int defaults) {
        node.layoutDelegate.lookaheadMeasurePending = true;
    }

    public static void requestRemeasure(LayoutNode node, boolean forceRequest, int defaults) {
        node.measurePending = true;
    }
}
