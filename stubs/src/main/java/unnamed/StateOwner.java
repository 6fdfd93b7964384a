// Stand-in for an unidentified library class owning a compiled suspend function (resume).
package unnamed;

public class StateOwner {
    public Object resume(SuspendState continuation) {
        return UnitValue.INSTANCE;
    }
}
