// Stand-in for Compose runtime's SnapshotStateObserver (renamed): observed scope maps under one lock.
package unnamed;

public final class Group {
    public final Object lock = new Object();
    public boolean running;
    public MutableVector entries = new MutableVector();

    public boolean hasPending() {
        return false;
    }
}
