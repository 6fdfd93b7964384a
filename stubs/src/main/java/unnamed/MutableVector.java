// Stand-in for Compose runtime's MutableVector: backing array and size.
package unnamed;

public final class MutableVector {
    public Object[] content = new Object[16];
    public int size;
}
