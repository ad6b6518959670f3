// Plain stand-in for a WorkManager serial task queue: runs each submitted task at once.
package queue;

public class TaskQueue {
    public void submit(Runnable task) {
        // Runs the task on the calling thread before returning, where WorkManager's serial
        // executor hands it to a background thread.
        task.run();
    }
}
