// Stand-in for Compose ui's LayoutNode (renamed): I = node chain (f = head node), l = lookahead root,
package unnamed;

public final class uq0 {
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

    public Object o() {
        return this.children;
    }

    public boolean q() {
        return this.measurePending;
    }

    public static void U(uq0 node, boolean forceRequest, int defaults) {
        node.J.e = true;
    }

    public static void W(uq0 node, boolean forceRequest, int defaults) {
        node.measurePending = true;
    }
}
