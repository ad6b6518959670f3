// Plain stand-in for androidx's fling-target interface (NestedScrollView differential motion): compile-only.
package T;

public interface p_2 {
    boolean d(float velocity);

    float e();

    void k();
}
