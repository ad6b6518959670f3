// Plain stand-in for kotlin.jvm.functions.Function2: compile-only.
package k7;

public interface o_2<P1, P2, R> {
    R invoke(P1 p1, P2 p2);
}
