// Plain stand-in for androidx.arch's ArchTaskExecutor: a singleton around a DefaultTaskExecutor.
package executor;

public final class ArchTaskExecutor {
    private static final ArchTaskExecutor INSTANCE = new ArchTaskExecutor();

    public final DefaultTaskExecutor delegate = new DefaultTaskExecutor();

    public static ArchTaskExecutor getInstance() {
        return INSTANCE;
    }
}
