// Plain stand-in for androidx ViewCompat's static view map: compile-only, lets the app's code run.
package ui;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap viewMap = T.P_2.a;

    private ViewSupport() {
    }
}
