package unnamed

/**
 * Compose's ApproachAnimation of snap flinging: moves scope by up to offset pixels, starting at
 * velocity, telling onStep of each consumed delta.
 */
interface SessionBridge {
    suspend fun fling(scope: ScrollHandler, offset: Float, velocity: Float, onStep: (Float) -> Unit): FlingResult
}
