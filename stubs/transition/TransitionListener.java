// Plain stand-in for androidx.transition's TransitionListener: empty hooks to override.
package transition;

public class TransitionListener {
    public void onTransitionStart(Transition transition) {
    }

    public void onTransitionEnd(Transition transition) {
    }
}
