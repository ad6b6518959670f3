/*
 * Thread factory with three behaviours chosen by mode: the factory and nameCounter fields hold
 * different types per mode and are cast in newThread, so the constructor that set them must match
 * the mode. Mode 0 uses the platform default factory with a priority-0 wrapper and one fixed name
 * for every thread. Mode 1 uses the default factory and numbers threads from 1 under a fixed
 * prefix. Mode 2 creates plain threads named "AdWorker(name) #n".
 */
package app.concurrency;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int mode;


    public final Object factory;
    public final Serializable nameCounter;

    public NamedThreadFactory(String name, int mode) {
        this.mode = mode;
        switch (mode) {
            case 2:
                this.nameCounter = name;
                // Mode 2 keeps its counter in factory, starting at 1, so the first thread is
                // "AdWorker(name) #1".
                this.factory = new AtomicInteger(1);
                return;
            default:
                this.factory = Executors.defaultThreadFactory();
                this.nameCounter = name;
                return;
        }
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                WrappedRunnable wrappedRunnable = new WrappedRunnable(runnable, 0);
                Thread thread2 = ((ThreadFactory) this.factory).newThread(wrappedRunnable);
                // Every mode-0 thread receives the same name; nothing is appended.
                thread2.setName((String) this.nameCounter);
                return thread2;
            case 1:
                AtomicInteger atomicInteger = (AtomicInteger) this.nameCounter;
                Thread thread = ((ThreadFactory) this.factory).newThread(runnable);
                thread.setName("PlayBillingLibrary-" + atomicInteger.getAndIncrement());
                return thread;
            default:
                int andIncrement = ((AtomicInteger) this.factory).getAndIncrement();
                return new Thread(runnable, "AdWorker(" + ((String) this.nameCounter) + ") #" + andIncrement);
        }
    }

    /**
     * The no-arg constructor is what sets up mode 1, with the counter in nameCounter starting at
     * 1.
     */
    public NamedThreadFactory() {
        mode = 1;
        factory = Executors.defaultThreadFactory();
        nameCounter = new AtomicInteger(1);
    }
}
