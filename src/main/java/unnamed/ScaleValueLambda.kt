/*
 * Calls the semantics action stored under SemanticsActions.e in owner.a's config, passing an
 * offset whose high half is 0 and whose low half is the target. It returns the Float held in the
 * low 32 bits of the offset the action gives back. invoke builds a fresh instance through p that
 * holds the target, and r runs it. label records whether the action call suspended.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ScaleValueLambda(val owner: ComposeScrollCaptureCallback, iv1: Continuation<*>?) : RawResultSuspendLambda(2, iv1), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    /**
     * Set by p from the Number argument. It is only read when label is 0.
     */
    var target: Float = 0f

    override fun invoke(o: Any?, o1: Any?): Any? {
        val floatValue = (o as Number).toFloat()
        return (p(o1 as Continuation<*>, floatValue) as ScaleValueLambda).r(Unit)
    }

    override fun p(iv1: Continuation<*>?, o: Any?): Continuation<*> {
        val lambda = ScaleValueLambda(owner, iv1)
        lambda.target = (o as Number).toFloat()
        return lambda
    }

    override fun r(o: Any?): Any? {
        val node = owner.a
        val suspended = COROUTINE_SUSPENDED
        var result = o
        // label 1 means the action suspended, so o is the offset it resumed with.
        if (label != 0) {
            if (label != 1) {
                KotlinThrowHelpers.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(o)
        } else {
            ResultKt.throwOnFailure(o)
            val value = target
            val config = node.d
            val key = SemanticsActions.e
            val action = config.e.g(key) as Function2<Any?, Any?, Any?>?
            if (action == null) {
                // A missing action fails here, before node.d.c runs and before label changes.
                throw DrawTransformRestoreHelpers.newIllegalStateException("Required value was null.")
            }
            // node.d.c(SemanticsProperties.w) runs on every invocation, before action is called.
            node.d.c(SemanticsProperties.w)
            // packs (0, value) into an offset
            val offset = BoxedOffset.a((0.0f.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL))
            label = 1
            result = action.invoke(offset, this)
            if (result === suspended) {
                return suspended
            }
        }
        // For example, target 120f sends the halves (0f, 120f). If the action returns an offset
        // whose low half is 80f, r returns 80f.
        return Float.fromBits(((result as BoxedOffset).a and 0xffffffffL).toInt())
    }
}
