// Plain stand-in for a serialization-library exception base: compile-only.
package app.exception;

public class SerialFormatException extends RuntimeException {
    public SerialFormatException(String message) {
        super(message);
    }
}
