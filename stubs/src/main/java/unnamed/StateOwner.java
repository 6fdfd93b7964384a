// Stand-in for an unidentified library class owning a compiled suspend function (resume).
package unnamed;

import kotlin.Unit;

public class StateOwner {
    public Object resume(SuspendState continuation) {
        return Unit.INSTANCE;
    }
}
