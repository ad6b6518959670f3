// Stand-in for OneSignal's INotificationClickListener.
package notifications;

public interface NotificationClickListener {
    void onClick(NotificationClickEvent event);
}
