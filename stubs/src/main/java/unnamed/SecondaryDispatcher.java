// Stand-in for a sibling merged-singleton class of ModeDispatcher (renamed): one instance per mode byte.
package unnamed;

public final class SecondaryDispatcher {
    public final byte mode;

    public SecondaryDispatcher(byte mode) {
        this.mode = mode;
    }
}
