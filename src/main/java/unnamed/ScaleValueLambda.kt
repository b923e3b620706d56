package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ScaleValueLambda(val owner: `as`, iv1: iv?) : sb2(2, iv1), gf0 {
    var label: Int = 0
    var target: Float = 0f

    override fun g(o: Any?, o1: Any?): Any? {
        val floatValue = (o as Number).toFloat()
        return (p(o1 as iv, floatValue) as ScaleValueLambda).r(Unit)
    }

    override fun p(iv1: iv?, o: Any?): iv {
        val lambda = ScaleValueLambda(owner, iv1)
        lambda.target = (o as Number).toFloat()
        return lambda
    }

    override fun r(o: Any?): Any? {
        val node = owner.a
        val suspended = COROUTINE_SUSPENDED
        var result = o
        if (label != 0) {
            if (label != 1) {
                sd.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(o)
        } else {
            ResultKt.throwOnFailure(o)
            val value = target
            val config = node.d
            val key = e22.e
            // A missing action throws with "Required value was null."
            val action = config.e.g(key) as gf0?
            if (action == null) {
                throw t70.i("Required value was null.")
            }
            // node.d.c(n22.w) runs on every invocation, before action is called.
            node.d.c(n22.w)
            // packs (0, value) into an offset
            val offset = de1.a((0.0f.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL))
            label = 1
            result = action.g(offset, this)
            if (result === suspended) {
                return suspended
            }
        }
        // Both the direct path and the resumed path read the low 32 bits of the result back as the
        // Float.
        return Float.fromBits(((result as de1).a and 0xffffffffL).toInt())
    }
}
