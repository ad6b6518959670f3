// Plain stand-in for androidx.webkit's WebMessageCompat: holds a string or byte payload.
package S0;

public class c_2 {
    public final String data;
    public final byte[] bytes;

    public c_2(String data) {
        this.data = data;
        this.bytes = null;
    }

    public c_2(byte[] bytes) {
        this.data = null;
        this.bytes = bytes;
    }
}
