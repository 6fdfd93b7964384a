// Stand-in for Compose runtime's merged restart lambda (renamed, byte kind; kind 28 restarts
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartLambda implements Function2 {
    public final Object owner;
    public final Object argument;
    public final int changed;
    public final byte kind;
    public final boolean flag;

    public RestartLambda(Object owner, Object argument, int changed, byte kind, boolean flag) {
        this.owner = owner;
        this.argument = argument;
        this.changed = changed;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Every kind re-runs drawIcon in this stub, and flag is never read.
        switch (this.kind) {
            default:
                ((ModeDispatcher) this.owner).drawIcon((Drawable) this.argument, (ComposeContext) composer, this.changed | 1);
                return Unit.INSTANCE;
        }
    }
}
