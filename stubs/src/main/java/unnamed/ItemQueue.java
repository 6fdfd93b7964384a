// Stand-in for an unidentified library's queue.
package unnamed;

import java.util.ArrayDeque;

public final class ItemQueue extends ArrayDeque<Object> {
}
