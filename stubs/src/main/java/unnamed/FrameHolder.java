// Stand-in for an unidentified library class owning a compiled suspend function (resume).
package unnamed;

public class FrameHolder {
    public Object resume(SuspendCallState continuation) {
        return UnitValue.INSTANCE;
    }
}
