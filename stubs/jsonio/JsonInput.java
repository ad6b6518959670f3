// Stand-in for Gson's JsonReader (renamed): wraps com.google.gson.stream.JsonReader; tokens are JsonToken ordinal + 1.
package jsonio;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

public class JsonInput {
    public final JsonReader reader;

    public JsonInput(Reader in) {
        this(new JsonReader(in));
    }

    public JsonInput(JsonReader reader) {
        this.reader = reader;
    }

    /** 1 BEGIN_ARRAY ... 6 STRING, 7 NUMBER, 8 BOOLEAN, 9 NULL, 10 END_DOCUMENT. */
    public int peek() {
        try {
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public void nextNull() {
        try {
            reader.nextNull();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public String nextString() {
        try {
            return reader.nextString();
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public String path(boolean previous) {
        return previous ? reader.getPreviousPath() : reader.getPath();
    }

    public static JsonParseException wrap(IOException e) {
        return e instanceof MalformedJsonException ? new JsonSyntaxException(e) : new JsonIOException(e);
    }
}
