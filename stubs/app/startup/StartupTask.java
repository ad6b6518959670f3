// Plain stand-in for a library start-up task (androidx.startup-style): compile-only.
package app.startup;

public class StartupTask {
    public static void execute(StartupTask task) {
    }
}
