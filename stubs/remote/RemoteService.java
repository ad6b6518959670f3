// Plain stand-in for a remote (binder) service interface: compile-only.
package remote;

public interface RemoteService {
}
