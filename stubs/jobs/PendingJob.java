// Plain stand-in for a WorkManager pending job: holds its queue.
package jobs;

public class PendingJob {
    public Object queue;
}
