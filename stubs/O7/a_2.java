// Plain stand-in for an OkHttp-style thread factory internal: makes plain daemon threads.
package O7;

import java.util.concurrent.ThreadFactory;

public class a_2 implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        // Threads are left unnamed, whereas OkHttp's threadFactory names each thread and takes the
        // daemon flag as a parameter.
        Thread t = new Thread(r);
        t.setDaemon(true);
        return t;
    }
}
