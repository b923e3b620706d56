/*
 * Sends one call to owner's scrollLogic chosen by kind: 0 scrolls at user-input priority, 1 and 2
 * perform a scroll passing false or true, and kind 3 settles using the argument's packed velocity.
 */
package unnamed

class RefreshTask(private val owner: ScrollOwner, private val timestamp: Long, private val kind: Int) {
    constructor(owner: ScrollOwner) : this(owner, 0L, 3)

    suspend operator fun invoke(argument: Any?): Any? {
        val session = owner.scrollLogic
        when (kind) {
            0 -> session.scroll(MutationPriority.UserInput, CoroutineMaxUpdate(timestamp, null))
            1 -> session.performScroll(timestamp, false)
            2 -> session.performScroll(timestamp, true)
            else -> return session.settle((argument as VelocityValue).packed)
        }
        return Unit
    }
}
