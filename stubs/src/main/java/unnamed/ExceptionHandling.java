// Stand-in for Compose runtime's exception reporting: attaches composition context, then runs the action.
package unnamed;

public final class ExceptionHandling {
    // No composition stack trace is kept here, so only the action runs.
    public static void reportException(Throwable exception, CancelAction action) {
        action.invoke();
    }
}
