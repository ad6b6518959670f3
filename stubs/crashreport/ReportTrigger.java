// Plain stand-in for a crash-report job that sends reports once settings arrive: compile-only.
package crashreport;

public class ReportTrigger {
    public ReportController controller = new ReportController();
}
