// Stand-in for the OneSignal push SDK's com.onesignal.OneSignal (its getInstance() facade): initialised only by initWithContext(); simulateNotificationClick fires clicks for tests.
package com.onesignal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.onesignal.notifications.INotification;
import com.onesignal.notifications.INotificationClickEvent;
import com.onesignal.notifications.INotificationClickListener;

public class OneSignal {
    private static final OneSignal INSTANCE = new OneSignal();

    private volatile boolean initialized;
    private volatile String appId;
    private final User user = new User();
    private final Notifications notifications = new Notifications();

    private OneSignal() {
    }

    public static OneSignal getInstance() {
        return INSTANCE;
    }

    public void initWithContext(Context context, String appId) {
        // The context is ignored and nothing starts; OneSignal's initWithContext starts the SDK
        // with it.
        this.appId = appId;
        this.initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public String getAppId() {
        return appId;
    }

    public User getUser() {
        return user;
    }

    public Notifications getNotifications() {
        return notifications;
    }

    /** Test hook: a tap on a notification with this text reaches every click listener (main thread). */
    public static void simulateNotificationClick(String title, String body) {
        final INotificationClickEvent event = new INotificationClickEvent(new INotification(title, body));
        Runnable fire = () -> {
            for (INotificationClickListener listener : INSTANCE.notifications.listeners) {
                listener.onClick(event);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) fire.run();
        else new Handler(Looper.getMainLooper()).post(fire);
    }

    /** Test hook: back to not initialised, opted in, no listeners. */
    public static void resetForTesting() {
        INSTANCE.initialized = false;
        INSTANCE.appId = null;
        INSTANCE.user.subscription.optedIn = true;
        INSTANCE.notifications.listeners.clear();
    }

    public static class User {
        final PushSubscription subscription = new PushSubscription();

        public PushSubscription getPushSubscription() {
            return subscription;
        }
    }

    public static class PushSubscription {
        volatile boolean optedIn = true;

        public boolean getOptedIn() {
            return optedIn;
        }

        public void optIn() {
            optedIn = true;
        }

        public void optOut() {
            optedIn = false;
        }
    }

    public static class Notifications {
        final List<INotificationClickListener> listeners = new CopyOnWriteArrayList<>();

        public void addClickListener(INotificationClickListener listener) {
            listeners.add(listener);
        }

        public void removeClickListener(INotificationClickListener listener) {
            listeners.remove(listener);
        }
    }
}
