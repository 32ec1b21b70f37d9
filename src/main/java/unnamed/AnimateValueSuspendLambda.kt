/*
 * Runs a coroutine loop that moves an animated float toward the target in targetRef, forwarding
 * each movement to the ScrollAnimator through applyDelta on the DeltaScope. Each pass jumps
 * straight to the target when the request is immediate or the gap is under maxStep; otherwise it
 * steps by maxStep and then animates the rest over a timed, eased animation. Between passes it
 * waits on ScrollAnimator.awaitChange, and that wait's Boolean decides whether another pass runs.
 * The labels 0 to 3 mark where execution resumes after each suspension.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class AnimateValueSuspendLambda(
    val targetRef: Ref.FloatRef,
    val stateRef: Ref.ObjectRef<Any?>,
    val requestRef: Ref.ObjectRef<Any?>,
    val maxStep: Float,
    val animator: ScrollAnimator,
    val speed: Float,
    val signal: ChangeSignal,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * The fields below keep the loop's locals alive across suspensions, since invokeSuspend
     * rebuilds its locals from them on every resume.
     */
    var loopFlag: Ref.BooleanRef? = null
    var pendingFlag: Ref.BooleanRef? = null
    var duration = 0
    var label = 0
    var scope: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call builds a new instance through create, so concurrent invocations never share
        // label or loop state.
        val scope = p1 as DeltaScope
        return (create(p2 as Continuation<Any?>, scope) as AnimateValueSuspendLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val speed = this.speed
        val signal = this.signal
        val lambda = AnimateValueSuspendLambda(targetRef, stateRef, requestRef, maxStep, animator, speed, signal, completion)
        // The DeltaScope passed to invoke is kept here and read back when label 0 starts.
        lambda.scope = value
        return lambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = this.label
        val requestRef = this.requestRef
        val targetRef = this.targetRef
        val stateRef = this.stateRef
        val scope: DeltaScope
        val running: Ref.BooleanRef
        var pendingFlag: Ref.BooleanRef? = null
        var waited: Any? = null
        var duration = 0
        // step 0: check the loop flag, 1: after an animation step, 2: store the result of a wait
        var step: Int
        when (state) {
            0 -> {
                CoroutineResults.throwOnFailure(result)
                scope = this.scope as DeltaScope
                running = Ref.BooleanRef()
                // Starts true so the first pass always computes and applies a delta.
                running.element = true
                step = 0
            }
            // Labels 1 and 3 both resume from awaitChange, so the resumed Boolean becomes the new
            // value of the loop flag.
            1, 3 -> {
                pendingFlag = this.pendingFlag
                running = this.loopFlag!!
                scope = this.scope as DeltaScope
                CoroutineResults.throwOnFailure(result)
                waited = result
                step = 2
            }
            // Label 2 resumes after animateTo finishes; the saved duration feeds the shortened
            // wait on step 1.
            2 -> {
                duration = this.duration
                running = this.loopFlag!!
                scope = this.scope as DeltaScope
                CoroutineResults.throwOnFailure(result)
                step = 1
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            if (step == 1) {
                // the animation did not request another pass: wait for the rest of the frame budget
                if (!running.element) {
                    this.scope = scope
                    this.loopFlag = running
                    this.pendingFlag = running
                    this.label = 3
                    // The wait is shortened by the animation's duration, so the animation and the
                    // wait together stay near a 50 ms pass; for example, with speed 10 and 300
                    // left, duration 30 gives a 20 ms wait.
                    val outcome = ScrollAnimator.awaitChange(animator, requestRef, targetRef, signal, stateRef, 50L - duration, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    running.element = outcome as Boolean
                }
            } else if (step == 2) {
                pendingFlag!!.element = waited as Boolean
            }
            // A false flag here means nothing asked for another pass, so the lambda completes.
            if (!running.element) {
                return Unit
            }
            // The flag is cleared before the pass so only a later signal, awaitChange result or
            // the watcher holding this same flag can turn it back on.
            running.element = false
            val delta = targetRef.element - ((stateRef.element as AnimatedValueState).valueState.value as Number).toFloat()
            val immediate = (requestRef.element as ScrollRequest).immediate
            val animator = this.animator
            if (!immediate) {
                val distance = Math.abs(delta)
                val maxStep = this.maxStep
                // Example: target 500, current 100, maxStep 100 gives delta 400, a step of +100 to
                // 200, then an animation across the remaining 300.
                if (!(distance < maxStep)) {
                    val stepDelta = Math.signum(delta) * maxStep
                    animator.applyDelta(scope, stepDelta)
                    val current = stateRef.element as AnimatedValueState
                    val moved = AnimatedValueStates.withValue(current, (current.valueState.value as Number).toFloat() + stepDelta)
                    stateRef.element = moved
                    // The duration is the remaining distance divided by speed, capped at 100; 300
                    // at speed 2 gives 150, which is cut to 100.
                    duration = (Math.abs(targetRef.element - (moved.valueState.value as Number).toFloat()) / speed).roundToInt()
                    if (duration > 100) {
                        duration = 100
                    }
                    val animated = stateRef.element as AnimatedValueState
                    val targetValue = targetRef.element
                    val watcher = TargetWatcher(this.animator, requestRef, targetRef, signal, running, 4)
                    this.scope = scope
                    this.loopFlag = running
                    this.pendingFlag = null
                    this.duration = duration
                    this.label = 2
                    val start = Ref.FloatRef()
                    start.element = (animated.valueState.value as Number).toFloat()
                    val easing: EasingCurve = ScrollEasings.easing
                    var outcome = ValueAnimations.animateTo(
                        animated,
                        targetValue,
                        TimedAnimationSpec(duration, easing),
                        StepCallback(start, this.animator, scope, watcher, 3),
                        this
                    )
                    // Any non-suspended result is replaced by Unit; only COROUTINE_SUSPENDED makes
                    // the method return.
                    if (outcome !== COROUTINE_SUSPENDED) {
                        outcome = Unit
                    }
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    step = 1
                    continue
                }
            }
            // For immediate requests or gaps under maxStep, the whole delta is applied at once
            // with no animation.
            animator.applyDelta(scope, delta)
            this.scope = scope
            this.loopFlag = running
            this.pendingFlag = running
            this.label = 1
            // A full 50 ms wait is used here, since no animation time was spent in this pass.
            val outcome = ScrollAnimator.awaitChange(this.animator, requestRef, targetRef, signal, stateRef, 50L, this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            pendingFlag = running
            waited = outcome
            step = 2
        }
    }
}
