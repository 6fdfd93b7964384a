/*
 * Base class holding a work item's UUID, its state and an insertion-ordered tag set. The set is
 * stored as given, not copied.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public abstract class WorkSpecHolder {
    public final UUID id;
    public final WorkState state;
    public final LinkedHashSet tags;

    public WorkSpecHolder(UUID id, WorkState state, LinkedHashSet tags) {
        this.id = id;
        this.state = state;
        this.tags = tags;
    }
}
