// Stand-in for Compose ui's MutableVectorWithMutationTracking (renamed): holds the vector.
package unnamed;

public final class Holder {
    public Object content = new MutableVector();
}
