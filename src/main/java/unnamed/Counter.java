/*
 * Shared singleton pairing a mutable count with one ItemQueue.
 */
package unnamed;

public final class Counter {
    public static final Counter instance = new Counter();
    public int count;
    public final ItemQueue queue = new ItemQueue();
}
