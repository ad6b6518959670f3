// Plain stand-in for Play Core's install exception (an error code; -9 = store service not found).
package H2;

public class l_2 extends Exception {
    public final int errorCode;

    public l_2(int errorCode) {
        // The message carries only the code, whereas Play Core's InstallException adds the code's
        // description and extends ApiException.
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
