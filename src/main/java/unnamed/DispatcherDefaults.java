/*
 * Holds one Dispatcher, built once when the class initializes and shared through a static field.
 */
package unnamed;

public abstract class DispatcherDefaults {
    public static final Dispatcher defaultDispatcher;

    static {
        DispatcherFactory factory = new DispatcherFactory((byte) 5);
        defaultDispatcher = new Dispatcher(factory, (byte) 1);
    }
}
