// Stand-in for Compose runtime's GlobalSnapshot (renamed): the one snapshot here.
package unnamed;

public final class RootSnapshot extends StateSnapshot {
    public RootSnapshot(long id) {
        super(id);
    }
}
