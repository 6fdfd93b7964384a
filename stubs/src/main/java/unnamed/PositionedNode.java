// Stand-in for Compose ui's RectManager (renamed): runs the callbacks queued for positioned nodes.
package unnamed;

import java.util.ArrayList;

public final class PositionedNode {
    public Object pending;
    public final ArrayList<Runnable> callbacks = new ArrayList<>();

    public void dispatch() {
        ArrayList<Runnable> queued = new ArrayList<>(this.callbacks);
        this.callbacks.clear();
        for (Runnable callback : queued) {
            callback.run();
        }
    }
}
