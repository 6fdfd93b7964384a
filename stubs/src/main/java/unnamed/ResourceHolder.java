// Stand-in for an unidentified library class owning a compiled suspend function (run).
package unnamed;

import kotlin.Unit;

public class ResourceHolder {
    public Object run(ResumeContinuation continuation) {
        return Unit.INSTANCE;
    }
}
