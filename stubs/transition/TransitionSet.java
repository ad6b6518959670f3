// Plain stand-in for androidx.transition's TransitionSet: runs its children together or one after another.
package transition;

import java.util.ArrayList;

public class TransitionSet extends Transition {
    public ArrayList transitions = new ArrayList();
    public boolean started;
    public int transitionCount;
    public boolean playTogether = true;
    public int currentListeners;

    /**
     * Only stores and counts the child; androidx also sets its parent and passes on duration,
     * interpolator and similar settings.
     */
    @SuppressWarnings("unchecked")
    public TransitionSet addTransition(Transition transition) {
        transitions.add(transition);
        transitionCount++;
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public TransitionSet clone() {
        TransitionSet copy = (TransitionSet) super.clone();
        copy.transitions = new ArrayList();
        for (Object t : transitions) {
            copy.transitions.add(((Transition) t).clone());
        }
        copy.started = false;
        copy.currentListeners = 0;
        return copy;
    }

    @Override
    public void runAnimators() {
        int n = transitions.size();
        if (n == 0) {
            startTransitions();
            endTransitions();
            return;
        }
        TransitionSetListener tracker = new TransitionSetListener();
        tracker.transition = this;
        for (Object t : transitions) {
            ((Transition) t).addListener(tracker);
        }
        currentListeners = n;
        if (playTogether) {
            for (Object t : new ArrayList(transitions)) {
                ((Transition) t).runAnimators();
            }
        } else {
            for (int i = 1; i < n; i++) {
                ((Transition) transitions.get(i - 1)).addListener(
                        new TransitionSetListener((Transition) transitions.get(i)));
            }
            ((Transition) transitions.get(0)).runAnimators();
        }
    }

    @Override
    public void end(boolean unused) {
        for (Object t : new ArrayList(transitions)) {
            ((Transition) t).end(unused);
        }
    }

    public void startTransitions() {
        notifyStart();
    }

    public void endTransitions() {
        notifyEnd();
    }
}
