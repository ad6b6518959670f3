// Plain stand-in for androidx WorkManager's CoroutineWorker: compile-only.
package androidx.work;

public abstract class CoroutineWorker {
    public static void a(CoroutineWorker worker) {}
}
