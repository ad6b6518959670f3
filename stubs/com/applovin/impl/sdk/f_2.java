// Plain stand-in for an AppLovin SDK internal: static no-op.
package com.applovin.impl.sdk;

public class f_2 {
    public static void a(f_2 task) {
    }
}
