// Plain stand-in for crash-report remote settings: compile-only.
package settings;

public class RemoteAppSettings {
}
