/*
 * An immutable holder of four views in order plus a kind tag, with no checks on its arguments.
 */
package binding;

/**
 * Positional holder of four views. Readers also use the names chipNavigation (second), toolbar
 * (third) and viewPager (fourth).
 */
public final class ViewQuartet {
    public final int kind;
    public final Object first, second, third, fourth;
    public final Object chipNavigation, toolbar, viewPager;

    public ViewQuartet(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        // The alias fields are final and set from the same arguments, so chipNavigation, toolbar
        // and viewPager always refer to the same objects as second, third and fourth.
        this.chipNavigation = second;
        this.toolbar = third;
        this.viewPager = fourth;
    }
}
