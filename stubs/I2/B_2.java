// Plain stand-in for a Play services precondition helper.
package I2;

public final class B_2 {
    private B_2() {
    }

    public static void j(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }
}
