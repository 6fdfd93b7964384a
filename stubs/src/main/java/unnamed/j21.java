// Stand-in for Compose runtime's MutableVector (renamed): backing array e and size g.
package unnamed;

public final class j21 {
    public Object[] e = new Object[16];
    public int g;
}
