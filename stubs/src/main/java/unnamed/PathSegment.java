// Stand-in for Compose ui-graphics' vector.PathNode (renamed): flags 2 marks a curve.
package unnamed;

public abstract class PathSegment {
    public final int flags;

    public PathSegment(int flags) {
        this.flags = flags;
    }
}
