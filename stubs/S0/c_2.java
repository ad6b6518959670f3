// Plain stand-in for androidx.webkit's WebMessageCompat: holds a string or byte payload and the ports it carries.
package S0;

public class c_2 {
    public final String data;
    public final byte[] bytes;
    public final app.shared.MultiDelegate[] ports;

    public c_2(String data, app.shared.MultiDelegate[] ports) {
        this.data = data;
        this.bytes = null;
        this.ports = ports;
    }

    public c_2(byte[] bytes, app.shared.MultiDelegate[] ports) {
        this.data = null;
        this.bytes = bytes;
        this.ports = ports;
    }
}
