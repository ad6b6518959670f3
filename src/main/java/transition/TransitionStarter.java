/*
 * Completes a delayed transition on one scene root at its next pre-draw. It captures end values,
 * pairs each view's start and end values, cancels older animators the new transition supersedes,
 * then creates and runs animators. TransitionManager.beginDelayedTransition sets sceneRoot and
 * transition and registers the instance as both pre-draw and attach-state listener. Whichever of
 * onPreDraw or onViewDetachedFromWindow fires first unregisters both, so only one of them does its
 * work.
 */
package transition;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowId;
import android.widget.FrameLayout;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import app.storage.TransitionValuesMaps;

import java.util.ArrayList;

public final class TransitionStarter
    implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener
{
    /**
     * Both fields must be set before the listener is registered, and neither is null-checked.
     */
    public FrameLayout sceneRoot;
    public Transition transition;

    @Override
    public final boolean onPreDraw()
    {
        View root = sceneRoot;
        // Unregistering first means later frames drawn during the transition do not re-enter this
        // method.
        root.getViewTreeObserver().removeOnPreDrawListener(this);
        root.removeOnAttachStateChangeListener(this);
        ArrayList pendingScenes = TransitionManager.sPendingScenes;
        FrameLayout sceneRoot = this.sceneRoot;
        // A root no longer pending is skipped. Returning true lets the frame draw unchanged.
        if (!pendingScenes.remove(sceneRoot))
        {
            return true;
        }
        ArrayMap runningTransitions = TransitionManager.getRunningTransitions();
        ArrayList currentTransitions = (ArrayList) runningTransitions.get(sceneRoot);
        ArrayList previousTransitions;
        // The root gets a running list on first use. A copy of a non-empty list is kept so that
        // only the transitions already running are paused below, not the new one.
        if (currentTransitions == null)
        {
            currentTransitions = new ArrayList<>();
            runningTransitions.put(sceneRoot, currentTransitions);
            previousTransitions = null;
        } else
        if (currentTransitions.size() > 0)
        {
            previousTransitions = new ArrayList<>(currentTransitions);
        } else
        {
            previousTransitions = null;
        }
        Transition transition = this.transition;
        currentTransitions.add(transition);
        // Attached before any animator is created, so it is in place when the transition begins.
        transition.addListener(new RunningTransitionsRemover(this, runningTransitions));
        // This false pass captures values after layout applied the change. It pairs with the true
        // pass made in beginDelayedTransition.
        transition.captureValues(sceneRoot, false);
        if (previousTransitions != null)
        {
            int count = previousTransitions.size();
            for (int j = 0; j < count; j++)
            {
                ((Transition) previousTransitions.get(j)).pause(sceneRoot);
            }
        }
        // Index i of both lists always describes the same view. A null sits on the side where that
        // view has no values.
        transition.startValuesList = new ArrayList<>();
        transition.endValuesList = new ArrayList<>();
        TransitionValuesMaps startValues = transition.startValues;
        TransitionValuesMaps endValues = transition.endValues;
        // Working copies of the view-keyed maps. Matched views are removed from them so each view
        // pairs once, while the original maps stay whole for createAnimators.
        SimpleArrayMap unmatchedStart = new ArrayMap((ArrayMap) startValues.viewValues);
        SimpleArrayMap unmatchedEnd = new ArrayMap((ArrayMap) endValues.viewValues);
        // Pair start and end values in the order given by the transition's match order
        for (int i = 0; i < transition.matchOrder.length; i++)
        {
            switch (transition.matchOrder[i])
            {
            case 1:
            {
                // Matches by view identity, so a view in both maps pairs with itself. The loop
                // runs backwards because removeAt shifts later entries.
                for (int k = unmatchedStart.size - 1; k >= 0; k--)
                {
                    View view = (View) unmatchedStart.keyAt(k);
                    if (view != null && transition.isValidTarget(view))
                    {
                        TransitionValues end = (TransitionValues) unmatchedEnd.remove(view);
                        if (end != null && transition.isValidTarget(end.view))
                        {
                            TransitionValues start = (TransitionValues) unmatchedStart.removeAt(k);
                            transition.startValuesList.add(start);
                            transition.endValuesList.add(end);
                        }
                    }
                }
                break;
            }

            // Matches by shared name key. A start view and a different end view are paired as long
            // as both still have unmatched values.
            case 2:
            {
                SimpleArrayMap startNames = (ArrayMap) startValues.nameValues;
                SimpleArrayMap endNames = (ArrayMap) endValues.nameValues;
                int nameCount = startNames.size;
                for (int k = 0; k < nameCount; k++)
                {
                    View view = (View) startNames.valueAt(k);
                    if (view != null && transition.isValidTarget(view))
                    {
                        View endView = (View) endNames.get(startNames.keyAt(k));
                        if (endView != null && transition.isValidTarget(endView))
                        {
                            TransitionValues start = (TransitionValues) unmatchedStart.get(view);
                            TransitionValues end = (TransitionValues) unmatchedEnd.get(endView);
                            if (start != null && end != null)
                            {
                                transition.startValuesList.add(start);
                                transition.endValuesList.add(end);
                                unmatchedStart.remove(view);
                                unmatchedEnd.remove(endView);
                            }
                        }
                    }
                }
                break;
            }

            // Same pairing as by name, but keyed by view id.
            case 3:
            {
                SparseArray startIds = (SparseArray) startValues.idValues;
                SparseArray endIds = (SparseArray) endValues.idValues;
                int idCount = startIds.size();
                for (int k = 0; k < idCount; k++)
                {
                    View view = (View) startIds.valueAt(k);
                    if (view != null && transition.isValidTarget(view))
                    {
                        View endView = (View) endIds.get(startIds.keyAt(k));
                        if (endView != null && transition.isValidTarget(endView))
                        {
                            TransitionValues start = (TransitionValues) unmatchedStart.get(view);
                            TransitionValues end = (TransitionValues) unmatchedEnd.get(endView);
                            if (start != null && end != null)
                            {
                                transition.startValuesList.add(start);
                                transition.endValuesList.add(end);
                                unmatchedStart.remove(view);
                                unmatchedEnd.remove(endView);
                            }
                        }
                    }
                }
                break;
            }

            // Same pairing again, keyed by long item id.
            case 4:
            {
                LongSparseArray startItemIds = (LongSparseArray) startValues.itemIdValues;
                int itemCount = startItemIds.size();
                for (int k = 0; k < itemCount; k++)
                {
                    View view = (View) startItemIds.valueAt(k);
                    if (view != null && transition.isValidTarget(view))
                    {
                        long itemId = startItemIds.keyAt(k);
                        View endView = (View) ((LongSparseArray) endValues.itemIdValues).get(itemId);
                        if (endView != null && transition.isValidTarget(endView))
                        {
                            TransitionValues start = (TransitionValues) unmatchedStart.get(view);
                            TransitionValues end = (TransitionValues) unmatchedEnd.get(endView);
                            if (start != null && end != null)
                            {
                                transition.startValuesList.add(start);
                                transition.endValuesList.add(end);
                                unmatchedStart.remove(view);
                                unmatchedEnd.remove(endView);
                            }
                        }
                    }
                }
                break;
            }

            default:
                break;
            }
        }
        // Views left only in start values get a null end entry, each as long as it is a valid
        // target.
        for (int k = 0; k < unmatchedStart.size; k++)
        {
            TransitionValues start = (TransitionValues) unmatchedStart.valueAt(k);
            if (transition.isValidTarget(start.view))
            {
                transition.startValuesList.add(start);
                transition.endValuesList.add(null);
            }
        }
        // Views left only in end values get a null start entry, keeping the lists aligned.
        for (int k = 0; k < unmatchedEnd.size; k++)
        {
            TransitionValues end = (TransitionValues) unmatchedEnd.valueAt(k);
            if (transition.isValidTarget(end.view))
            {
                transition.endValuesList.add(end);
                transition.startValuesList.add(null);
            }
        }
        // Cancel or drop running animators in this window that the new transition replaces
        SimpleArrayMap runningAnimators = Transition.getRunningAnimators();
        int animatorCount = runningAnimators.size;
        WindowId windowId = sceneRoot.getWindowId();
        // The loop walks from the end so removing an entry does not shift the entries still to
        // visit.
        for (int k = animatorCount - 1; k >= 0; k--)
        {
            Animator animator = (Animator) runningAnimators.keyAt(k);
            if (animator == null)
            {
                continue;
            }
            AnimationInfo info = (AnimationInfo) runningAnimators.get(animator);
            if (info == null)
            {
                continue;
            }
            View view = info.view;
            // Only animators on views in the same window as this root are considered.
            if (view == null || !windowId.equals(info.windowId))
            {
                continue;
            }
            TransitionValues start = transition.getTransitionValues(view, true);
            TransitionValues end = transition.getMatchedTransitionValues(view, true);
            // When the new transition has neither start values nor matched end values for the
            // view, its raw end values are tried before the animator is left alone.
            if (start == null && end == null)
            {
                end = (TransitionValues) ((ArrayMap) transition.endValues.viewValues).get(view);
            }
            if (start == null && end == null)
            {
                continue;
            }
            TransitionValues oldValues = info.values;
            Transition oldTransition = info.transition;
            // The old transition decides whether its old values and the new end values need a
            // transition. If they do, a not-yet-started animator is just dropped from the map, and
            // a running or started one is cancelled.
            if (oldTransition.isTransitionRequired(oldValues, end))
            {
                oldTransition.getRunner();
                if (!animator.isRunning() && !animator.isStarted())
                {
                    runningAnimators.remove(animator);
                } else
                {
                    animator.cancel();
                }
            }
        }
        // Animators are built from the full value maps and the aligned pair lists, then run.
        transition.createAnimators(sceneRoot, transition.startValues, transition.endValues, transition.startValuesList, transition.endValuesList);
        transition.runAnimators();
        // Always returns true, so the pending frame draws.
        return true;
    }

    /**
     * Nothing is needed on attach; only detach matters.
     */
    @Override
    public final void onViewAttachedToWindow(View view)
    {
    }

    @Override
    public final void onViewDetachedFromWindow(View view)
    {
        // A root leaving the window before its next draw abandons the transition. Listeners are
        // unregistered, the root leaves the pending list, transitions running on it are paused and
        // the new transition is ended.
        View root = sceneRoot;
        root.getViewTreeObserver().removeOnPreDrawListener(this);
        root.removeOnAttachStateChangeListener(this);
        FrameLayout sceneRoot = this.sceneRoot;
        TransitionManager.sPendingScenes.remove(sceneRoot);
        // Unlike onPreDraw, this creates no running list, so a root without one pauses nothing.
        ArrayList runningTransitions = (ArrayList) TransitionManager.getRunningTransitions().get(sceneRoot);
        if (runningTransitions != null && runningTransitions.size() > 0)
        {
            int count = runningTransitions.size();
            for (int j = 0; j < count; j++)
            {
                ((Transition) runningTransitions.get(j)).pause(sceneRoot);
            }
        }
        transition.end(true);
    }
}
