// Plain stand-in for Play Core's default update options call.
package N3;

public final class k {
    private k() {
    }

    public static update.UpdateOptions a() {
        return update.UpdateOptions.defaultOptions();
    }
}
