// Stand-in for androidx.collection's MutableObjectList: a = content, b = size, g = get, d = clear.
package unnamed;

import java.util.Arrays;

public final class MutableObjectList {
    public Object[] a = new Object[16];
    public int b;

    public Object g(int index) {
        if (index < 0 || index >= this.b) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for size " + this.b);
        }
        return this.a[index];
    }

    public void d() {
        Arrays.fill(this.a, 0, this.b, null);
        this.b = 0;
    }
}
