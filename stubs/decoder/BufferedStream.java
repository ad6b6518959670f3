// Plain stand-in for Glide's RecyclableBufferedInputStream fields: compile-only.
package decoder;

public class BufferedStream {
    public int markLimit;
    public byte[] buffer = new byte[0];
}
