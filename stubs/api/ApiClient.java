// Plain stand-in for a Play services API client: compile-only.
package api;

public interface ApiClient {
    void disconnect();
}
