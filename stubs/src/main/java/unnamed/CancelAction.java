// Stand-in for a Compose runtime R8-merged lambda: the callback reportException runs.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelAction implements Function0<Unit> {
    public final ErrorContext errorContext;
    public final ScopedLauncher launcher;
    public final byte variant;

    public CancelAction(ErrorContext errorContext, ScopedLauncher launcher, byte variant) {
        this.errorContext = errorContext;
        this.launcher = launcher;
        this.variant = variant;
    }

    @Override
    public Unit invoke() {
        switch (this.variant) {
            default:
                this.launcher.stopJob();
                return Unit.INSTANCE;
        }
    }
}
