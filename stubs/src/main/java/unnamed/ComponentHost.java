// Stand-in for an unidentified owner of a controller with two suspend actions (renamed); the action
// types are unnamed in the callers, so they are named here. The continuation is typed Object: Kotlin reads a
// Java method ending in a Continuation as a suspend function and would not let the state machine pass its own.
package unnamed;

public final class ComponentHost {
    public Controller controller;

    public static final class Controller {
        public FirstAction firstAction;
        public SecondAction secondAction;
    }

    public interface FirstAction {
        Object execute(Object continuation);
    }

    public interface SecondAction {
        Object perform(Object continuation);
    }
}
