// Stand-in for Compose ui's pointer.PointerInputChange (renamed): its position (packed Offset) and consumption.
package unnamed;

public final class PointerChange {
    public long position;
    public boolean consumed;

    public void consume() {
        this.consumed = true;
    }
}
