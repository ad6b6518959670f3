// Plain stand-in for a Kotlin one-argument function type (Function1): compile-only.
package functions;

public interface SingleArgFunction {
    Object invoke(Object value);
}
