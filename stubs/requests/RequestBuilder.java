// Plain stand-in for an ads SDK ad-request builder: compile-only.
package requests;

public class RequestBuilder {
    public final int kind;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }
}
