// Plain stand-in for a crash-report breadcrumb handler and its core (start time, workers): runs tasks inline.
package crashreport;

public class BreadcrumbSink {
    public final Core core = new Core();

    public static class Core {
        public final long startTime = System.currentTimeMillis();
        public final Workers workers = new Workers();
    }

    public static class Workers {
        public final Worker commonWorker = new Worker();
    }

    public static class Worker {
        public void submit(Runnable task) {
            task.run();
        }
    }
}
