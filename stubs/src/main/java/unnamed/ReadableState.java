// Stand-in for Compose runtime's State / SnapshotMutableState (renamed).
package unnamed;

public interface ReadableState {
    Object getValue();

    MutationPolicy getPolicy();
}
