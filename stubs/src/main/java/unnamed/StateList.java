// Stand-in for Compose runtime's SnapshotStateList (renamed): a list.
package unnamed;

import java.util.ArrayList;

public final class StateList extends ArrayList<Object> {
}
