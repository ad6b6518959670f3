// Plain stand-in for a converter interface (Retrofit-style body converter, non-generic): compile-only.
package conversion;

public interface ValueConverter {
    Object convert(Object value);
}
