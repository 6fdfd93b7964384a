// Stand-in for an unidentified library class owning a compiled suspend function (resume).
package unnamed;

public class StateOwner {
    // Completes without suspending.
    public Object resume(SuspendState continuation) {
        return UnitValue.INSTANCE;
    }
}
