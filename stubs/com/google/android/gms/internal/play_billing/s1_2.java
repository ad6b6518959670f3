// Plain stand-in for a Play Billing string helper: concatenation.
package com.google.android.gms.internal.play_billing;

public class s1_2 {
    public static String i(int n, String s) {
        return s + n;
    }

    public static String j(String a, String b) {
        return a + b;
    }

    public static String k(String a, String b, String c) {
        return a + b + c;
    }
}
