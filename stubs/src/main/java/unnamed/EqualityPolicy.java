// Stand-in for Compose runtime's SnapshotMutationPolicy (renamed).
package unnamed;

public interface EqualityPolicy {
    boolean areEqual(Object a, Object b);
}
