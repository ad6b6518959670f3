package app.executor;

import java.util.concurrent.Executor;

// Runs each task on the calling thread.
public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable command) {
        // Runs inline with no queue or thread hop, so any exception the task throws reaches the
        // caller of execute.
        command.run();
    }
}
