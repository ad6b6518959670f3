// Plain stand-in for Play services' ConnectionResult: compile-only.
package connection;

public class ConnectionOutcome {
    public static final ConnectionOutcome SUCCESS = new ConnectionOutcome(0);

    public final int code;

    public ConnectionOutcome(int code) {
        this.code = code;
    }
}
