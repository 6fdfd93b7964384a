// Stand-in for Compose foundation's PressGestureScopeImpl (renamed): whether the press was released or cancelled.
package unnamed;

public final class PressState {
    public boolean released;
    public boolean canceled;

    public void reset() {
        this.released = false;
        this.canceled = false;
    }

    public void release() {
        this.released = true;
    }

    public void cancel() {
        this.canceled = true;
    }
}
