/*
 * A resumable body with two steps: the first invokeSuspend call passes receiver c and this object
 * to block b and returns whatever b returns, and the second returns the result it receives.
 * Counter a then holds 2, and any further call throws.
 */
package c7

import W6.a_2

import b7.d_2

import d7.g_2

class b_2 : g_2 {
    var a: Int = 0
    val b: Function2<d_2<Any?>, d_2<Any?>, Any?>
    val c: d_2<Any?>

    public constructor(completion: d_2<Any?>, receiver: d_2<Any?>, block: Function2<d_2<Any?>, d_2<Any?>, Any?>) : super(completion) {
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
