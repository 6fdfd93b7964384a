// Stand-in for androidx.collection's MutableScatterMap (renamed): slots in groups of 8, one metadata byte
package unnamed;

public final class Table {
    public Object[] keys = new Object[0];
    public long[] metadata = new long[0];
}
