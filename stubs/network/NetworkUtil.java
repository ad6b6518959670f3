// Plain stand-in for an ads-SDK network utility: compile-only, lets the app's code run.
package network;

public class NetworkUtil {
    public static Object defaultConfig;
}
