// Plain stand-in for a Play services pending API call: compile-only.
package remote;

public class PendingCall {
}
