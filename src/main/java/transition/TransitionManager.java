/*
 * Animates a FrameLayout from its current look to how it looks on the next frame.
 * beginDelayedTransition puts the root in a pending list, captures start values at once and
 * attaches a TransitionStarter. The starter finishes the work at the next pre-draw, or abandons it
 * on detach. Running transitions are tracked per root in a per-thread map that is held weakly.
 */
package transition;

import android.widget.FrameLayout;

import androidx.collection.ArrayMap;

import com.ellelio.bhaktiringtones.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionManager
{

    public static final TransitionSet sDefaultTransition;
    public static final ArrayList sPendingScenes = new ArrayList();
    public static final ThreadLocal sRunningTransitions = new ThreadLocal();

    public static void beginDelayedTransition(FrameLayout framelayout, Transition transition)
    {
        ArrayList arraylist = sPendingScenes;
        // A root that is already pending, or not yet laid out, is ignored. Calling twice before
        // the next frame therefore starts only one transition.
        if (!arraylist.contains(framelayout) && framelayout.isLaidOut())
        {
            arraylist.add(framelayout);
            // The starter gets a clone of the given transition, or of the default set when none is
            // given.
            Transition transitionClone = (transition == null ? sDefaultTransition : transition).clone();
            ArrayList runningTransitions = (ArrayList)getRunningTransitions().get(framelayout);
            if (runningTransitions != null && runningTransitions.size() > 0)
            {
                int count = runningTransitions.size();
                // Transitions already running on this root are resumed before start values are
                // captured.
                for (int i = 0; i < count; i++)
                {
                    ((Transition)runningTransitions.get(i)).resume(framelayout);
                }
            }
            transitionClone.captureValues(framelayout, true);
            // A root that already carries an exit-done listener tag makes this throw.
            if (framelayout.getTag(R.id.transitions_id_exit_done_listener) != null)
            {
                throw new ClassCastException();
            } else
            {
                framelayout.setTag(R.id.transitions_id_exit_done_listener, null);
                TransitionStarter starter = new TransitionStarter();
                starter.transition = transitionClone;
                starter.sceneRoot = framelayout;
                framelayout.addOnAttachStateChangeListener(starter);
                framelayout.getViewTreeObserver().addOnPreDrawListener(starter);
                return;
            }
        }
    }

    public static ArrayMap getRunningTransitions()
    {
        ThreadLocal threadlocal = sRunningTransitions;
        // Because the map is held weakly, it can be collected between calls. A missing or cleared
        // reference yields a fresh empty map, which is stored for this thread.
        Reference reference = (WeakReference)threadlocal.get();
        if (reference != null)
        {
            ArrayMap runningTransitions = (ArrayMap)reference.get();
            if (runningTransitions != null)
            {
                return runningTransitions;
            }
        }
        ArrayMap runningTransitions = new ArrayMap(0);
        threadlocal.set(new WeakReference<>(runningTransitions));
        return runningTransitions;
    }

    static 
    {
        // The default set adds a fade built with 2, then a bounds change, then a fade built with
        // 1, with playTogether false.
        TransitionSet transitionset = new TransitionSet();
        transitionset.transitions = new ArrayList();
        transitionset.started = false;
        transitionset.transitionCount = 0;
        transitionset.playTogether = false;
        transitionset.addTransition(new FadeTransition(2));
        transitionset.addTransition(new ChangeBoundsTransition());
        transitionset.addTransition(new FadeTransition(1));
        sDefaultTransition = transitionset;
    }
}
