// Plain stand-in for an ads SDK internal (ping request sender): compile-only.
package adclient;

public interface RequestSender {
    RequestResult sendRequest(String url);
}
