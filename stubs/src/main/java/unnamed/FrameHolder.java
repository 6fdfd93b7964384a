// Stand-in for an unidentified library class owning a compiled suspend function (resume).
package unnamed;

import kotlin.Unit;

public class FrameHolder {
    public Object resume(SuspendCallState continuation) {
        return Unit.INSTANCE;
    }
}
