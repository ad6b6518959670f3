// Stand-in for OneSignal's INotificationClickEvent: the tapped notification.
package notifications;

public class NotificationClickEvent {
    private final PushNotification notification;

    public NotificationClickEvent(PushNotification notification) {
        this.notification = notification;
    }

    public PushNotification getNotification() {
        return notification;
    }
}
