// Plain stand-in for OkHttp's ResponseBody as a JSON converter reads it: source, content type, cached reader.
package http;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.Collections;
import java.util.List;

public class ResponseContent {
    public Reader reader;
    private final InputStream source;
    private final ContentType contentType;

    public ResponseContent(InputStream source, ContentType contentType) {
        this.source = source;
        this.contentType = contentType;
    }

    public InputStream source() {
        return source;
    }

    public ContentType contentType() {
        return contentType;
    }

    public void close() {
        try {
            if (reader != null) reader.close();
            source.close();
        } catch (IOException ignored) {
        }
    }

    /** A media type's parameters as alternating name, value. */
    public static final class ContentType {
        public final List<String> parameters;

        public ContentType(List<String> parameters) {
            this.parameters = parameters != null ? parameters : Collections.emptyList();
        }
    }
}
