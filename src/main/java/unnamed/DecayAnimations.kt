package unnamed

import kotlin.math.abs
import kotlinx.coroutines.delay

/** Compose's ScrollScope.animateDecay of snap flinging, run frame by frame. */
object DecayAnimations {
    /**
     * A frame every 16 ms. Frame times are counted rather than read from a clock, so the animation
     * runs alike on any dispatcher, and under Robolectric's paused clock too.
     */
    private const val FRAME_MILLIS = 16L

    /**
     * Decays state's value from its velocity and scrolls scope by each step's change until the
     * value reaches target, the spec comes to rest, or scope stops consuming (more than half a
     * pixel short). Returns what is left of cancelOffset.
     */
    @JvmStatic
    suspend fun animate(
        scope: ScrollHandler,
        target: Float,
        cancelOffset: Float,
        state: AnimationStates,
        spec: DecaySpec,
        onStep: (Float) -> Unit
    ): FlingResult {
        val initialValue = state.value
        val initialVelocity = state.velocity
        val duration = spec.getDurationNanos(initialValue, initialVelocity)
        var previousValue = 0f
        var running = true
        state.isRunning = true
        var playTime = 0L
        try {
            while (running) {
                delay(FRAME_MILLIS)
                playTime += FRAME_MILLIS * 1_000_000L
                state.value = spec.getValueFromNanos(playTime, initialValue, initialVelocity)
                state.velocity = spec.getVelocityFromNanos(playTime, initialValue, initialVelocity)
                state.lastFrameTimeNanos = playTime
                val value = state.value
                // Past the target the value is held at the target and the animation ends there.
                val reached = abs(value) >= abs(target)
                val stepValue = if (reached) coerceToTarget(value, target) else value
                val delta = stepValue - previousValue
                val consumed = scope.scrollBy(delta)
                onStep(consumed)
                previousValue = stepValue
                if (reached || abs(delta - consumed) > 0.5f || playTime >= duration) {
                    running = false
                }
            }
        } finally {
            state.isRunning = false
            state.finishedTimeNanos = state.lastFrameTimeNanos
        }
        return FlingResult(cancelOffset - previousValue, state)
    }

    private fun coerceToTarget(value: Float, target: Float): Float = when {
        target == 0f -> 0f
        target > 0 -> value.coerceAtMost(target)
        else -> value.coerceAtLeast(target)
    }
}
