package unnamed;

/**
 * Keeps the live push socket: a new socket replaces the old one, which is cancelled. Listener
 * callbacks from a socket that is no longer current are ignored.
 */
public final class SourceManager {
    public static final SourceManager INSTANCE = new SourceManager();

    public WebSocketConnection current;

    public final synchronized WebSocketConnection newSource(WebSocketConnection socket) {
        WebSocketConnection old = current;
        current = socket;
        if (old != null) {
            new SwitchTask(old, (byte) 9).invoke();
        }
        return socket;
    }

    public final synchronized boolean isCurrent(Object socket) {
        return socket != null && socket == current;
    }

    /** Drops and cancels the live socket (the service stops). */
    public final void close() {
        WebSocketConnection old;
        synchronized (this) {
            old = current;
            current = null;
        }
        if (old != null) {
            new SwitchTask(old, (byte) 9).invoke();
        }
    }
}
