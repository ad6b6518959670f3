// Plain stand-in for Glide's ExceptionPassthroughInputStream field: compile-only.
package stream;

import java.io.IOException;

public class ExceptionCatchingStream {
    public IOException exception;
}
