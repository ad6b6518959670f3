// Plain stand-in for androidx ViewCompat's static state: compile-only, lets the app's code run.
package T;

import java.util.WeakHashMap;

public class P_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
