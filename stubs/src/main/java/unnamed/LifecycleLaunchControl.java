// Stand-in for Compose runtime's RememberObserver (remembered, forgotten, abandoned).
package unnamed;

public interface LifecycleLaunchControl {
    void relaunch();

    void cancelJob();

    void stopJob();
}
