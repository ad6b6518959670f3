// Stand-in for OneSignal's com.onesignal.notifications.INotificationClickEvent: the tapped notification.
package com.onesignal.notifications;

/**
 * An interface in OneSignal's SDK, a class here.
 */
public class INotificationClickEvent {
    private final INotification notification;

    public INotificationClickEvent(INotification notification) {
        this.notification = notification;
    }

    public INotification getNotification() {
        return notification;
    }
}
