// Plain stand-in for androidx ViewCompat's static view map: compile-only, lets the app's code run.
package compat;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    public static final WeakHashMap viewMap = T.P_2.a;

    private ViewCompatHelper() {
    }
}
