// Plain stand-in for androidx.transition's Transition: captures values, makes no animators, reports start/end.
package transition;

import android.view.View;
import android.view.ViewGroup;
import android.util.SparseArray;

import java.util.ArrayList;

import app.storage.TransitionValuesMaps;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public class Transition implements Cloneable {
    /**
     * One map shared by all threads and never filled here; androidx keeps a per-thread map of
     * running animators.
     */
    private static final ArrayMap RUNNING_ANIMATORS = new ArrayMap(0);

    public TransitionValuesMaps startValues = new TransitionValuesMaps();
    public TransitionValuesMaps endValues = new TransitionValuesMaps();
    public ArrayList startValuesList;
    public ArrayList endValuesList;
    public int[] matchOrder = {2, 1, 3, 4};
    public ArrayList<TransitionListener> listeners = new ArrayList<>();

    public static SimpleArrayMap getRunningAnimators() {
        return RUNNING_ANIMATORS;
    }

    @Override
    public Transition clone() {
        try {
            Transition copy = (Transition) super.clone();
            copy.startValues = new TransitionValuesMaps();
            copy.endValues = new TransitionValuesMaps();
            copy.startValuesList = null;
            copy.endValuesList = null;
            copy.listeners = new ArrayList<>();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public Transition addListener(TransitionListener listener) {
        listeners.add(listener);
        return this;
    }

    public Transition removeListener(TransitionListener listener) {
        listeners.remove(listener);
        return this;
    }

    /**
     * Records only the root's direct children, with no subclass hook; androidx walks the whole
     * tree and lets subclasses capture values.
     */
    @SuppressWarnings("unchecked")
    public void captureValues(ViewGroup root, boolean start) {
        TransitionValuesMaps maps = start ? startValues : endValues;
        ArrayMap viewValues = (ArrayMap) maps.viewValues;
        SparseArray idValues = (SparseArray) maps.idValues;
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            viewValues.put(child, new TransitionValues(child));
            if (child.getId() != View.NO_ID) {
                idValues.put(child.getId(), child);
            }
        }
    }

    public boolean isValidTarget(View view) {
        return true;
    }

    public TransitionValues getTransitionValues(View view, boolean start) {
        return (TransitionValues) ((ArrayMap) (start ? startValues : endValues).viewValues).get(view);
    }

    public TransitionValues getMatchedTransitionValues(View view, boolean start) {
        ArrayList own = start ? startValuesList : endValuesList;
        ArrayList other = start ? endValuesList : startValuesList;
        if (own == null || other == null) {
            return null;
        }
        for (int i = 0; i < own.size(); i++) {
            TransitionValues values = (TransitionValues) own.get(i);
            if (values != null && values.view == view) {
                return (TransitionValues) other.get(i);
            }
        }
        return null;
    }

    public boolean isTransitionRequired(TransitionValues start, TransitionValues end) {
        return start != null && end != null && !start.values.equals(end.values);
    }

    public Object getRunner() {
        return null;
    }

    public void createAnimators(ViewGroup root, TransitionValuesMaps start, TransitionValuesMaps end,
            ArrayList startList, ArrayList endList) {
    }

    /**
     * With no animators, start and end listeners fire back to back at once, not when animations
     * finish.
     */
    public void runAnimators() {
        notifyStart();
        notifyEnd();
    }

    /**
     * Does nothing here, unlike androidx, which pauses the running animators.
     */
    public void pause(View root) {
    }

    public void resume(View root) {
    }

    public void end(boolean unused) {
        notifyEnd();
    }

    void notifyStart() {
        for (TransitionListener l : new ArrayList<>(listeners)) {
            l.onTransitionStart(this);
        }
    }

    void notifyEnd() {
        for (TransitionListener l : new ArrayList<>(listeners)) {
            l.onTransitionEnd(this);
        }
    }
}
