// Stand-in for androidx.collection's MutableScatterSet (renamed): slot values plus one metadata byte per slot (0x80 = empty).
package unnamed;

import java.util.Arrays;

public final class Buckets {
    public Object[] values = new Object[0];
    public long[] metadata = new long[0];

    public void clear() {
        Arrays.fill(values, null);
        Arrays.fill(metadata, 0x8080808080808080L);
    }
}
