/*
 * The same two-step body, with a constructor that also hands context j to the base class. Counter
 * a goes 0, then 1, then 2: step 0 runs block b with c and this, step 1 returns the result it
 * receives, and later calls throw.
 */
package c7

import W6.a_2

import b7.d_2
import b7.j

class c_2 : d7.c_2 {
    var a: Int = 0
    val b: Function2<d_2<Any?>, d_2<Any?>, Any?>
    val c: d_2<Any?>

    public constructor(completion: d_2<Any?>, context: j, block: Function2<d_2<Any?>, d_2<Any?>, Any?>, receiver: d_2<Any?>) : super(completion, context) {
        this.b = block
        this.c = receiver
    }

    public override fun invokeSuspend(result: Any?): Any? {
        when (a) {
            0 -> {
                a = 1
                a_2.e(result)
                return b.invoke(c, this)
            }
            1 -> {
                a = 2
                a_2.e(result)
                return result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
