/*
 * Runs a two-argument suspend lambda that, on its first run, takes the host's controller and
 * awaits either its firstAction or its secondAction, chosen by variant, and returns
 * COROUTINE_SUSPENDED if that call suspends. On a resume it only checks the result for failure and
 * finishes with Unit. invoke builds a fresh instance through create and runs it, so each run has
 * its own started flag.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class FlowCollectionCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    // Set once the awaited call has been started
    @JvmField var started: Boolean = false

    // 0 runs the controller's first action, 1 its second one
    @JvmField val variant: Byte
    @JvmField val host: ComponentHost?

    constructor(host: ComponentHost?, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.host = host
    }

    /**
     * Only variant 0 maps to 0; any other byte, such as 5, yields a variant-1 copy.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return when (variant.toInt()) {
            0 -> FlowCollectionCoroutine(host, completion, 0.toByte())
            else -> FlowCollectionCoroutine(host, completion, 1.toByte())
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        val completion = p2 as Continuation<Any?>?
        return (create(scope, completion) as FlowCollectionCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val wasStarted = started
        if (wasStarted) {
            if (!wasStarted) {
                error("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val controller = host!!.controller
            // started is set before the action runs, so a resume after a suspension takes the
            // first branch and does not run the action again.
            started = true
            val outcome = if (variant.toInt() == 0) {
                controller.firstAction.execute(this)
            } else {
                controller.secondAction.perform(this)
            }
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
