// Plain stand-in for a crash-report controller: every task it hands out is already complete; nothing is sent.
package crashreport;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class ReportController {
    public final Coordinator reportingCoordinator = new Coordinator();
    public final BackgroundWorker backgroundWorker = new BackgroundWorker();

    public static Task<Void> logAppExceptionEvents(ReportController controller) {
        return Tasks.forResult(null);
    }

    public static class Coordinator {
        public Task<Void> sendReports(Executor executor, String sessionId) {
            return Tasks.forResult(null);
        }
    }

    public static class BackgroundWorker {
        public final Executor executor = Runnable::run;
    }
}
