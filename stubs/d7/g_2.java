// Plain stand-in for Kotlin's RestrictedContinuationImpl: runs invokeSuspend and resumes the completion.
package d7;

import b7.d_2;
import b7.j;

public abstract class g_2 implements d_2<Object> {
    /**
     * This is the stub's own marker; Kotlin's class checks COROUTINE_SUSPENDED instead.
     */
    public static final Object SUSPENDED = new Object();
    public final d_2<Object> completion;

    public g_2(d_2<Object> completion) {
        this.completion = completion;
    }

    protected abstract Object invokeSuspend(Object result);

    @Override
    public j getContext() {
        return completion == null ? null : completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable t) {
            outcome = kotlin.ResultKt.createFailure(t);
        }
        if (outcome != SUSPENDED && completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
