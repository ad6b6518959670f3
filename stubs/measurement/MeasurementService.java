// Plain stand-in for a measurement-SDK service with leveled log channels: channels write to android.util.Log.
package measurement;

import android.util.Log;

public class MeasurementService {
    public final Logger log = new Logger();

    public static void checkInitialized(Logger log) {
        if (log == null) throw new IllegalStateException("Component not created");
    }

    public static class Logger {
        public final Channel debug = new Channel(Log.DEBUG);
        public final Channel serviceError = new Channel(Log.ERROR);
        public final Channel internalError = new Channel(Log.ERROR);
        public final Channel error = new Channel(Log.ERROR);
        public final Channel info = new Channel(Log.INFO);
        public final Channel serviceWarning = new Channel(Log.WARN);
        public final Channel internalWarning = new Channel(Log.WARN);
        public final Channel warning = new Channel(Log.WARN);
        public final Channel verbose = new Channel(Log.VERBOSE);
    }

    public static class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void logWithArg(Object arg, String message) {
            logMessage(message + ": " + arg);
        }

        public void logWithTwoArgs(Object arg1, Object arg2, String message) {
            logMessage(message + ": " + arg1 + ", " + arg2);
        }

        public void logWithThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
            logMessage(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
        }

        public void logMessage(String message) {
            Log.println(priority, "FA", String.valueOf(message));
        }
    }
}
