// Plain stand-in for androidx FragmentManagerImpl's activity-result bookkeeping: compile-only, lets the app's code run.
package fragment;

import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;
import java.util.HashMap;

public class ScreenStackManagerImpl {
    public final ArrayDeque<LaunchRequest> pendingLaunches = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();

    public static class LaunchRequest {
        public final String who;
        public final int requestCode;

        public LaunchRequest(String who, int requestCode) {
            this.who = who;
            this.requestCode = requestCode;
        }
    }

    public static class FragmentStore {
        public final HashMap<String, Fragment> byWho = new HashMap<>();

        /**
         * Map lookup only; androidx also searches the child fragments of active ones.
         */
        public Fragment findByWho(String who) {
            return byWho.get(who);
        }
    }
}
