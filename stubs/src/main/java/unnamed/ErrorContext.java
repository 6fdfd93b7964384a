// Stand-in for Compose runtime's composition error context element (gets a failing effect's exception first).
package unnamed;

public class ErrorContext implements ContextElement {
    public static final ContextKey KEY = new ContextKey() {
    };

    @Override
    public ContextKey getKey() {
        return KEY;
    }
}
