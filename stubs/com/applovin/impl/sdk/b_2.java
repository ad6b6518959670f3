// Plain stand-in for an AppLovin SDK internal: static no-op.
package com.applovin.impl.sdk;

public class b_2 {
    public static void a(b_2 task) {
    }
}
