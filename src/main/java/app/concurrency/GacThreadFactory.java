/*
 * Builds threads whose runnables are wrapped in a mode-0 WrappedRunnable, so each runs at default
 * priority 0, and names them from a shared counter: the first thread is GAC_Executor[0], the next
 * GAC_Executor[1].
 */
package app.concurrency;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GacThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate = Executors.defaultThreadFactory();
    public final AtomicInteger threadCounter = new AtomicInteger();
    public final String namePrefix = "GAC_Executor";

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        WrappedRunnable wrappedRunnable = new WrappedRunnable(runnable, 0);
        Thread thread = delegate.newThread(wrappedRunnable);
        // getAndIncrement returns the value before incrementing, so numbering starts at 0 and
        // stays unique across threads.
        thread.setName(namePrefix + "[" + threadCounter.getAndIncrement() + "]");
        return thread;
    }
}
