// Plain stand-in for a WorkManager job runnable: compile-only, does nothing when run.
package tasks;

public class TargetRunnable implements Runnable {
    public final int kind;
    public final jobs.PendingJob job;

    public TargetRunnable(int kind, jobs.PendingJob job) {
        this.kind = kind;
        this.job = job;
    }

    @Override
    public void run() {
    }
}
