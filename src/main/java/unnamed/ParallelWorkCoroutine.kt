/*
 * Two pointer-input suspend lambdas share this class. Variant 0 waits for the first down in the
 * Initial pass and hands it to GestureDetection.detect together with a source, options and
 * handlers. Variant 1 launches a press-reset task, waits for a down and consumes it, and may
 * launch the press handler. It then waits for the up, launches a press-end task and, when an up
 * arrives, passes its position to the tap handler. Both are resumable state machines: stateLabel
 * records which suspending call is outstanding, and savedValue carries the pointer scope or job
 * across it. invoke builds a fresh copy via create and runs it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

class ParallelWorkCoroutine : RestrictedSuspendLambdaBase, Function2<Any?, Any?, Any?> {
    // Resume point of the state machine
    @JvmField var stateLabel: Byte = 0

    // Value kept across a suspension
    @JvmField var savedValue: Any? = null

    // 0 runs the gesture detection, 1 tracks a single press
    @JvmField val variant: Byte
    /**
     * Holds the GestureOptions for variant 0 and the CoroutineScope used to launch tasks for
     * variant 1. The next three fields are shared in the same way, so every cast must match
     * variant.
     */
    @JvmField val scopeOrOptions: Any?
    @JvmField val pressOrCallback: Function<*>?
    @JvmField val tapOrListener: Function<*>?
    @JvmField val pressStateOrHandler: Any?

    // Gesture source for variant 0, pending press job for variant 1
    @JvmField var sourceOrJob: Any? = null

    /**
     * Variant-1 constructor; sourceOrJob stays null until runParallel stores the launched reset
     * job in it.
     */
    constructor(
        scope: CoroutineScope?,
        pressHandler: PressHandler?,
        tapHandler: TapHandler?,
        pressState: PressState?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 1
        scopeOrOptions = scope
        pressOrCallback = pressHandler
        tapOrListener = tapHandler
        pressStateOrHandler = pressState
    }

    /**
     * Variant-0 constructor; the gesture source goes into sourceOrJob, which runPrimary never
     * overwrites.
     */
    constructor(
        source: GestureSource?,
        options: GestureOptions?,
        callback: GestureCallback?,
        listener: GestureListener?,
        handler: GestureHandler?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 0
        sourceOrJob = source
        scopeOrOptions = options
        pressOrCallback = callback
        tapOrListener = listener
        pressStateOrHandler = handler
    }

    /**
     * Copies the captured fields into a new instance whose stateLabel is 0. It parks the receiver
     * value, the PointerScope passed to invoke, in savedValue, where state 0 of either run method
     * reads it.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        when (variant.toInt()) {
            0 -> {
                val coroutine = ParallelWorkCoroutine(
                    sourceOrJob as GestureSource?,
                    scopeOrOptions as GestureOptions?,
                    pressOrCallback as GestureCallback?,
                    tapOrListener as GestureListener?,
                    pressStateOrHandler as GestureHandler?,
                    completion,
                )
                coroutine.savedValue = value
                return coroutine
            }
            else -> {
                val coroutine = ParallelWorkCoroutine(
                    scopeOrOptions as CoroutineScope?,
                    pressOrCallback as PressHandler?,
                    tapOrListener as TapHandler?,
                    pressStateOrHandler as PressState?,
                    completion,
                )
                coroutine.savedValue = value
                return coroutine
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as PointerScope?
        val completion = p2 as Continuation<Any?>?
        return (create(scope, completion) as ParallelWorkCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (variant.toInt()) {
            0 -> runPrimary(result)
            else -> runParallel(result)
        }
    }

    private fun runPrimary(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val scope: PointerScope?
        val downResult: Any?
        when (stateLabel.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                scope = savedValue as PointerScope?
                savedValue = scope
                stateLabel = 1
                downResult = TapGestures.awaitFirstDown(scope, false, PointerPass.Initial, this)
                if (downResult === suspended) {
                    return suspended
                }
            }
            1 -> {
                scope = savedValue as PointerScope?
                ResultChecks.throwOnFailure(result)
                downResult = result
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }

        val context = downResult as PointerChange?
        savedValue = null
        stateLabel = 2
        if (GestureDetection.detect(
                scope,
                context,
                sourceOrJob as GestureSource?,
                scopeOrOptions as GestureOptions?,
                pressOrCallback as GestureCallback?,
                tapOrListener as GestureListener?,
                pressStateOrHandler as GestureHandler?,
                this,
            ) !== suspended
        ) {
            return Unit
        }
        return suspended
    }

    private fun runParallel(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val scope = scopeOrOptions as CoroutineScope?
        val yg = pressStateOrHandler as PressState?
        val deferred: Job?
        val upResult: Any?
        when (stateLabel.toInt()) {
            // States 0 and 1 share the tail that consumes the down and waits for the up. State 0
            // first launches the reset task and starts the down wait; state 1 picks up the job and
            // scope saved before that wait.
            0, 1 -> {
                val pointerScope: PointerScope?
                val downResult: Any?
                if (stateLabel.toInt() == 0) {
                    ResultChecks.throwOnFailure(result)
                    // The PressResetTask is launched UNDISPATCHED, so it starts in the current
                    // thread before awaitFirstDownWithDefaults is called. The returned job is
                    // passed to every launchAfter call below.
                    pointerScope = savedValue as PointerScope?
                    deferred = Coroutines.launch(
                        scope,
                        null,
                        CoroutineStart.UNDISPATCHED,
                        PressResetTask(yg, null, 0.toByte()),
                        1,
                    )
                    savedValue = pointerScope
                    // The job is held in sourceOrJob while savedValue holds the scope, so both
                    // survive the down wait.
                    sourceOrJob = deferred
                    stateLabel = 1
                    downResult = TapGestures.awaitFirstDownWithDefaults(pointerScope, this, 3)
                    if (downResult === suspended) {
                        return suspended
                    }
                } else {
                    deferred = sourceOrJob as StandaloneJob?
                    pointerScope = savedValue as PointerScope?
                    ResultChecks.throwOnFailure(result)
                    downResult = result
                }

                val context = downResult as PointerChange
                context.consume()
                // The press handler is launched only when it is not the same object as
                // TapGestures.noPressGesture, and it receives the consumed down change and the
                // press state.
                val c1 = pressOrCallback as PressHandler?
                if (c1 !== TapGestures.noPressGesture) {
                    TapGestures.launchAfter(scope, deferred, PressTask(c1, yg, context, null, 18.toByte()))
                }
                // After the down, the job moves into savedValue and sourceOrJob is cleared,
                // because state 2 reads only the job. waitForUp gets the scope as an argument.
                savedValue = deferred
                sourceOrJob = null
                stateLabel = 2
                upResult = TapGestures.waitForUp(pointerScope, PointerPass.Main, this)
                if (upResult === suspended) {
                    return suspended
                }
            }
            2 -> {
                deferred = savedValue as Job?
                ResultChecks.throwOnFailure(result)
                upResult = result
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }

        // A null up result launches PressEndTask with byte 0 and skips the tap handler. A non-null
        // up is consumed, launches PressEndTask with byte 1 and reports its position to the tap
        // handler.
        val value = upResult as PointerChange?
        if (value == null) {
            TapGestures.launchAfter(scope, deferred, PressEndTask(yg, null, 0.toByte()))
        } else {
            value.consume()
            TapGestures.launchAfter(scope, deferred, PressEndTask(yg, null, 1.toByte()))
            val j1 = tapOrListener as TapHandler?
            j1!!.invoke(OffsetValue(value.position))
        }
        return Unit
    }
}
