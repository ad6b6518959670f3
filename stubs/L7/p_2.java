// Plain stand-in for a serialization-library internal (cache key type): type only.
package L7;

public interface p_2 {
}
