// Plain stand-in for an OkHttp internal BOM-aware reader: decodes a byte source with a charset.
package http;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class CharsetReader extends InputStreamReader {
    /**
     * No byte-order mark is checked here.
     */
    public CharsetReader(InputStream source, Charset charset) {
        super(source, charset != null ? charset : StandardCharsets.UTF_8);
    }
}
