package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda launched in a view model's scope: reloads the view model. It never suspends, so
 * a run finishes in one step.
 */
public final class UpdateAction extends BaseContinuation implements Function2 {
    public final ViewModel viewModel;
    public final byte variant;

    public UpdateAction(ViewModel viewModel, Continuation continuation, byte variant) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new UpdateAction(this.viewModel, continuation, this.variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        this.viewModel.update();
        return Unit.INSTANCE;
    }
}
