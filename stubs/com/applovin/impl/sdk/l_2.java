// Plain stand-in for an AppLovin SDK internal: static no-op.
package com.applovin.impl.sdk;

public class l_2 {
    public static void b(l_2 task) {
    }
}
