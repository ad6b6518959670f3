// Plain stand-in for a library internal (default bit-state holder): an empty base state.
package defaults;

public final class Defaults {
    public static final Defaults base = new Defaults();

    public Object target;
    public Object holder = new long[10];
}
