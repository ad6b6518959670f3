// Stand-in for Gson's JsonIOException (renamed): unchecked, a JsonParseException.
package jsonbind;

import com.google.gson.JsonParseException;

public class JsonFormatException extends JsonParseException {
    public JsonFormatException(String message) {
        super(message);
    }
}
