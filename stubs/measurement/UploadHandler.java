// Plain stand-in for a measurement-SDK upload response handler: compile-only.
package measurement;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface UploadHandler {
    void handleResponse(String url, int status, IOException e, byte[] body, Map<String, List<String>> headers);
}
