// Stand-in for Gson's JsonSyntaxException (renamed): unchecked, a JsonParseException.
package json;

import com.google.gson.JsonParseException;

public class JsonReadException extends JsonParseException {
    public JsonReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
