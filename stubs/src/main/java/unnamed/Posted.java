// Stand-in for a merged Runnable lambda (renamed, unidentified): runs posted work on the host.
package unnamed;

public final class Posted implements Runnable {
    public final Invocables target;
    public final byte variant;

    public Posted(Invocables target, byte variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public void run() {
        this.target.invoke();
    }
}
