// Stand-in for OneSignal's INotification: title and body text (either may be null).
package notifications;

public class PushNotification {
    private final String title;
    private final String body;

    public PushNotification(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
