/*
 * Cancellation handler that forwards the cause to its CauseHandler at most once, by
 * compare-and-swap on a volatile int flag located through Unsafe.
 */
package unnamed;

public final class OnceCancelHandler extends CancelHandler {
    public static final long invokedOffset;
    private volatile int _invoked$volatile;
    public final CauseHandler handler;

    static {
        Class<OnceCancelHandler> cls = OnceCancelHandler.class;
        try {
            // The field offset is resolved once at class load, and a failure is rethrown
            // unchanged, which stops the class from initialising.
            invokedOffset = UnsafeAccess.UNSAFE.objectFieldOffset(cls.getDeclaredField("_invoked$volatile"));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public OnceCancelHandler(CauseHandler handler) {
        this.handler = handler;
        this._invoked$volatile = 0;
    }

    @Override
    public final boolean isInvokeOnClose() {
        return true;
    }

    @Override
    public final void onCancel(Throwable cause) {
        // only the first call reaches the handler
        if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, invokedOffset, 0, 1)) {
            // The flag is never reset to 0, so concurrent or later callers lose the swap and skip
            // the handler.
            this.handler.invoke(cause);
        }
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
