// Stand-in for androidx.collection's empty long array constant (renamed).
package unnamed;

public final class EmptyArrays {
    public static final long[] LONGS = new long[0];

    private EmptyArrays() {
    }
}
