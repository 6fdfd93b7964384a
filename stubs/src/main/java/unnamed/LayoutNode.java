// Stand-in for Compose ui's LayoutNode: I = node chain (f = head node), l = lookahead root, J.e = lookahead measure pending, q() = measure pending.
package unnamed;

public final class LayoutNode {
    public final Chain I = new Chain();
    public Object l;
    public final Delegate J = new Delegate();
    public Object children;
    public boolean measurePending;

    public static final class Chain {
        public NodeState f = new NodeState();
    }

    public static final class Delegate {
        public boolean e;
    }

    public Object foldedChildren() {
        return this.children;
    }

    public boolean q() {
        return this.measurePending;
    }

    public static void requestLookaheadRemeasure(LayoutNode node, boolean forceRequest, int defaults) {
        node.J.e = true;
    }

    public static void requestRemeasure(LayoutNode node, boolean forceRequest, int defaults) {
        node.measurePending = true;
    }
}
