// Plain stand-in for androidx.transition's running-transition cleanup listener.
package transition;

import java.util.ArrayList;

import androidx.collection.ArrayMap;

public class RunningTransitionsRemover extends TransitionListener {
    public final TransitionStarter starter;
    public final ArrayMap runningTransitions;

    public RunningTransitionsRemover(TransitionStarter starter, ArrayMap runningTransitions) {
        this.starter = starter;
        this.runningTransitions = runningTransitions;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        ArrayList list = (ArrayList) runningTransitions.get(starter.sceneRoot);
        if (list != null) {
            list.remove(transition);
        }
        transition.removeListener(this);
    }
}
