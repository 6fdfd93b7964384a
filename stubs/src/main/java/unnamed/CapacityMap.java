// Stand-in for an androidx.collection mutable map created with an initial capacity (renamed).
package unnamed;

import java.util.HashMap;

public final class CapacityMap extends HashMap<Object, Object> {
    public CapacityMap(int initialCapacity) {
        super(initialCapacity);
    }
}
