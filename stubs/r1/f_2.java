// Plain stand-in for Glide's ModelLoaderFactory interface.
package r1;

public interface f_2 {
    r_2 l(x_2 factory);
}
