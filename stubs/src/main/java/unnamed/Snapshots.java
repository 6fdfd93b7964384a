// Stand-in for Compose runtime's SnapshotStateKt (renamed).
package unnamed;

public final class Snapshots {
    public static SnapshotValue mutableStateOf(Object value) {
        return new SnapshotValue(value, DefaultValues.STRUCTURAL);
    }
}
