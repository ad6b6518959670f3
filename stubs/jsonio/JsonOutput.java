// Stand-in for Gson's JsonWriter (renamed): wraps com.google.gson.stream.JsonWriter.
package jsonio;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

public class JsonOutput {
    public final JsonWriter writer;

    public JsonOutput(Writer out) {
        this(new JsonWriter(out));
    }

    public JsonOutput(JsonWriter writer) {
        this.writer = writer;
    }

    public JsonOutput nullValue() {
        try {
            writer.nullValue();
        } catch (IOException e) {
            throw JsonInput.wrap(e);
        }
        return this;
    }

    public JsonOutput value(String value) {
        try {
            writer.value(value);
        } catch (IOException e) {
            throw JsonInput.wrap(e);
        }
        return this;
    }
}
