// Stand-in for the OneSignal push SDK facade under another name: PushSdk.get() is OneSignalHelper's.
package push;

public class PushSdk extends OneSignalHelper {
    private PushSdk() {
    }
}
