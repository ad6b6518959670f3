// Plain stand-in for the Google Mobile Ads executors: run tasks on the calling thread.
package r2;

import java.util.concurrent.Executor;

public class b_2 {
    public static final Executor a = Runnable::run;
    public static final Executor b = Runnable::run;
}
