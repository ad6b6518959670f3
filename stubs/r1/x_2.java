// Plain stand-in for Glide's MultiModelLoaderFactory: compile-only, builds no loaders.
package r1;

public interface x_2 {
    r_2 b(Class modelClass, Class dataClass);
}
