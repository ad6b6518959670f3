// Plain stand-in for an AppLovin SDK internal: static no-op.
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    public static void d(CommunicatorMessageImpl message) {
    }
}
