/*
 * Links transitions inside a TransitionSet. Mode 0, built with a transition, runs that
 * transition's animators when the watched transition ends. Mode 1 starts the set on the first
 * child start and ends it once currentListeners reaches zero. Each listener removes itself after
 * handling an end.
 */
package transition;

public final class TransitionSetListener extends TransitionListener
{
    public final int mode;
    /**
     * In mode 1 this must be set to the owning TransitionSet after construction, because the
     * no-argument constructor leaves it null.
     */
    public Transition transition;

    public TransitionSetListener()
    {
        mode = 1;
    }

    public TransitionSetListener(Transition transition)
    {
        mode = 0;
        this.transition = transition;
    }

    @Override
    public final void onTransitionEnd(Transition transition1)
    {
        switch (mode)
        {
        case 0: // '\0'
            transition.runAnimators();
            transition1.removeListener(this);
            return;

        default:
            TransitionSet transitionSet = (TransitionSet) transition;
            // Each child end decrements the count, and only the last one ends the set. For
            // example, with 3 listeners the third end reaches 0.
            if (--transitionSet.currentListeners == 0)
            {
                transitionSet.started = false;
                transitionSet.endTransitions();
            }
            transition1.removeListener(this);
            return;
        }
    }

    @Override
    public void onTransitionStart(Transition transition1)
    {
        switch (mode)
        {
        case 1: // '\001'
            TransitionSet transitionSet = (TransitionSet) transition;
            if (!transitionSet.started)
            {
                transitionSet.startTransitions();
                transitionSet.started = true;
            }
            return;

        default:
            return;
        }
    }
}
