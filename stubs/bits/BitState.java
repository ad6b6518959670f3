// Plain stand-in for a library internal (bit-state record with a copy constructor): compile-only.
package bits;

public class BitState {
    public long bits;

    public BitState(BitState other) {
        if (other != null) {
            bits = other.bits;
        }
    }
}
