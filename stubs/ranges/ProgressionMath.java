// Plain stand-in for Kotlin's progression helper (getProgressionLastElement).
package ranges;

public final class ProgressionMath {
    private ProgressionMath() {
    }

    public static int lastElement(int start, int end, int step) {
        if (step > 0) return start >= end ? end : end - diffMod(end, start, step);
        if (step < 0) return start <= end ? end : end + diffMod(start, end, -step);
        throw new IllegalArgumentException("Step is zero.");
    }

    private static int diffMod(int a, int b, int c) {
        return Math.floorMod(Math.floorMod(a, c) - Math.floorMod(b, c), c);
    }
}
