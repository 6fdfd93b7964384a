// Stand-in for Compose runtime's SnapshotMutableStateImpl (renamed): a value and its mutation policy.
package unnamed;

public final class SnapshotValue {
    public Object value;
    public final DefaultValues policy;

    public SnapshotValue(Object value, DefaultValues policy) {
        this.value = value;
        this.policy = policy;
    }

    public Object getValue() {
        return this.value;
    }
}
