// Plain stand-in for the Google Mobile Ads AdRequest.
package mobileads;

public class AdRequest {
    public AdRequest(requests.RequestBuilder builder) {
    }
}
