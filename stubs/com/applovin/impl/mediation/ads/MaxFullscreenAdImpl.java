// Plain stand-in for an AppLovin SDK internal: static no-ops.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void i(MaxFullscreenAdImpl ad) {
    }

    public static class b_2 {
        public static void d(b_2 task) {
        }
    }
}
