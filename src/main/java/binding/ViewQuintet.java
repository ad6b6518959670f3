/*
 * An immutable holder of five views plus an integer kind, with no checks on its arguments.
 */
package binding;

/**
 * Positional holder of five views. The root (first) is also read as root and rootView.
 */
public final class ViewQuintet {
    public final int kind;
    public final Object first, second, third, fourth, fifth;
    public final Object root, rootView;

    public ViewQuintet(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        // Both aliases are final and copied from first, so they can never differ from it.
        this.root = first;
        this.rootView = first;
    }
}
