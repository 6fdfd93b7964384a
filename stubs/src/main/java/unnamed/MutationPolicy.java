// Stand-in for Compose runtime's SnapshotMutationPolicy (renamed); no member of it is used.
package unnamed;

public interface MutationPolicy {
}
