// Plain stand-in for a serialization-library internal (descriptor used as a map key): type only.
package H7;

public interface e_2 {
}
