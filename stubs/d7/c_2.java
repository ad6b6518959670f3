// Plain stand-in for Kotlin's ContinuationImpl: a continuation base that carries its context.
package d7;

import b7.d_2;
import b7.j;

public abstract class c_2 extends g_2 {
    public final j coroutineContext;

    public c_2(d_2<Object> completion, j coroutineContext) {
        super(completion);
        this.coroutineContext = coroutineContext;
    }

    @Override
    public j getContext() {
        return coroutineContext;
    }
}
