// Plain stand-in for an ads SDK internal (app-open load callback type): compile-only.
package A2;

public interface a_2 {
}
