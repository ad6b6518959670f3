// Plain stand-in for Play Core's AppUpdateOptions: only the default (immediate) options.
package update;

public final class UpdateOptions {
    private static final UpdateOptions DEFAULT = new UpdateOptions();

    private UpdateOptions() {
    }

    /**
     * Takes no update type, unlike Play Core's defaultOptions, which needs one.
     */
    public static UpdateOptions defaultOptions() {
        return DEFAULT;
    }
}
