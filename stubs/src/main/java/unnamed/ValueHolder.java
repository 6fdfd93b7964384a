// Stand-in for a boxed Compose inline value class over a packed long (renamed; Size, Offset).
package unnamed;

public final class ValueHolder {
    public final long value;

    public ValueHolder(long value) {
        this.value = value;
    }
}
