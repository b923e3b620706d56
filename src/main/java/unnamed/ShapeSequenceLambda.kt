/*
 * Runs a fixed array of ShapeSequenceStep entries as one suspendable pass. For entries of ordinal
 * 1 or 2 it calls an owner step function and passes the entry's index as position. invoke builds a
 * fresh instance through p and starts it with r(Unit). Before each step call, r copies its loop
 * locals into the saved fields and sets label, so a resume after suspension continues with the
 * next entry.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Walks entries once in order. Ordinal 0 only advances position, 1 calls ShapeSequenceStepOwner.runStepC, 2 calls ShapeSequenceStepOwner.runStepD, and
 * any other ordinal calls KotlinThrowHelpers.q() and returns null.
 */
class ShapeSequenceLambda(
    val entries: Array<ShapeSequenceStep>,
    val owner: ShapeSequenceStepOwner,
    val argument: ShapeSequenceStepArgument,
    iv1: Continuation<*>?
) : RawResultSuspendLambda(2, iv1), Function2<Any?, Any?, Any?> {
    /**
     * These fields hold r's loop locals across a suspended step call. They are read back only when
     * label is 1 or 2.
     */
    var savedEntries: Array<ShapeSequenceStep>? = null
    var savedOwner: ShapeSequenceStepOwner? = null
    var savedArgument: ShapeSequenceStepArgument? = null
    /**
     * Holds the position the loop will have after the entry that suspended.
     */
    var position: Int = 0
    var savedIndex: Int = 0
    var savedCount: Int = 0
    var label: Int = 0

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as ShapeSequenceScope
        return (p(o1 as Continuation<*>, scope) as ShapeSequenceLambda).r(Unit)
    }

    override fun p(iv1: Continuation<*>?, o: Any?): Continuation<*> {
        val owner = this.owner
        val argument = this.argument
        // The receiver o is not kept. Only entries, owner and argument carry over to the new
        // instance.
        return ShapeSequenceLambda(entries, owner, argument, iv1)
    }

    override fun r(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val count: Int
        val argument: ShapeSequenceStepArgument?
        val owner: ShapeSequenceStepOwner?
        val array: Array<ShapeSequenceStep>
        var index: Int
        var position: Int
        if (state != 0) {
            if (state != 1 && state != 2) {
                KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            count = savedCount
            val resumedIndex = savedIndex
            position = this.position
            argument = savedArgument
            owner = savedOwner
            array = savedEntries!!
            ResultKt.throwOnFailure(o)
            // Resuming continues with the entry after the one that suspended. The step's result
            // value is not used.
            index = resumedIndex + 1
        } else {
            ResultKt.throwOnFailure(o)
            array = entries
            count = array.size
            index = 0
            owner = this.owner
            argument = this.argument
            position = 0
        }
        while (index < count) {
            val kind = array[index]
            // Every entry of ordinal 0 to 2 advances position by one, so position always equals
            // the entry's index. For example, ordinals [0, 1, 2] call runStepC with position 1 and
            // then runStepD with position 2.
            val next = position + 1
            val ordinal = kind.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        KotlinThrowHelpers.q()
                        return null
                    }
                    // Saved before the call, because if it suspends r returns at once and its
                    // locals are lost.
                    savedEntries = array
                    savedOwner = owner
                    savedArgument = argument
                    this.position = next
                    savedIndex = index
                    savedCount = count
                    label = 2
                    if (ShapeSequenceStepOwner.runStepD(owner, argument, position, this) === suspended) {
                        return suspended
                    }
                } else {
                    savedEntries = array
                    savedOwner = owner
                    savedArgument = argument
                    this.position = next
                    savedIndex = index
                    savedCount = count
                    label = 1
                    if (ShapeSequenceStepOwner.runStepC(owner, argument, position, this) === suspended) {
                        return suspended
                    }
                }
                // The step finished without suspending, so the loop advances just as it does for
                // ordinal 0.
                position = next
            } else {
                position = next
            }
            index++
        }
        return Unit
    }
}
