package unnamed;

/** The push socket of the latest sync, replaced under the lock together with its state. */
public final class CurrentSocket {
    public static final Object lock = new Object();
    public static WebSocketConnection socket;
    public static Object socketState;
}
