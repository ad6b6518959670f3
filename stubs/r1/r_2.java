// Plain stand-in for Glide's ModelLoader type: compile-only.
package r1;

public interface r_2 {
}
