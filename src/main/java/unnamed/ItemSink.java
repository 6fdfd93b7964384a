/*
 * Callback contract with one hook per emitted item and one on close.
 */
package unnamed;

public interface ItemSink {
    void onClose(Object obj);

    void onEmit(Object obj, ComposableBlock setting, ItemEmitter itemEmitter, int i);
}
