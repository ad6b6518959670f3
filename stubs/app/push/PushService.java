// Stand-in for the OneSignal push SDK facade under another name: PushService.getInstance() is push.OneSignalHelper's.
package app.push;

public class PushService extends push.OneSignalHelper {
    private PushService() {
    }
}
