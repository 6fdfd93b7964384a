// Stand-in for kotlinx.serialization's UByteArrayBuilder (PrimitiveArrayBuilder).
package unnamed;

import java.util.Arrays;

public final class GrowableByteArray {
    public byte[] buffer = new byte[0];
    public int size;

    public void ensureCapacity(int capacity) {
        if (this.buffer.length < capacity) {
            this.buffer = Arrays.copyOf(this.buffer, Math.max(capacity, this.buffer.length * 2));
        }
    }
}
