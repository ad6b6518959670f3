// Plain stand-in for a measurement-SDK network response callback: compile-only.
package measurement;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface NetworkCallback {
    void onNetworkResponse(String url, int status, IOException e, byte[] body, Map<String, List<String>> headers);
}
