// Stand-in for Compose runtime's exception reporting: attaches composition context, then runs the action.
package unnamed;

public final class ExceptionHandling {
    public static void reportException(Throwable exception, CancelAction action) {
        action.invoke();
    }
}
