// Plain stand-in for Kotlin's null-safe String.equals(other, ignoreCase = true).
package text;

public final class TextMatching {
    private TextMatching() {
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}
