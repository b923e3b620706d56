package unnamed

// kind selects which suspended call this lambda performs on its receiver
class SuspendInvokeLambda(
    private val kind: Int,
    private val receiver: Any,
    private val index: Int,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> with(receiver as SchedulerConfig) {
                // The position is applied only after awaitReady returns.
                awaitReady()
                applyPosition(positionOf(index), 0f, true)
            }
            // Kinds 1 and 2 share one path; any other kind expects a TimerHolder receiver.
            1, 2 -> (receiver as SchedulerConfig).moveTo(index)
            else -> (receiver as TimerHolder).timer.schedule(index)
        }
    }
}
