// Plain stand-in for Firebase Messaging's preferences-backed string queue, SharedPreferencesQueue: its parts as fields.
package com.google.firebase.messaging;

public class SharedPreferencesQueue {
    public Object internalQueue;
    public Object sharedPreferences;
    public Object queueName;
    public Object itemSeparator;
}
