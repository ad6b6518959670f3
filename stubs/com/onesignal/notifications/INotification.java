// Stand-in for OneSignal's com.onesignal.notifications.INotification: title and body text (either may be null).
package com.onesignal.notifications;

/**
 * A class with a constructor here; in OneSignal's SDK this is an interface.
 */
public class INotification {
    private final String title;
    private final String body;

    public INotification(String title, String body) {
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
