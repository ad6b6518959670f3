/*
 * Holds the captured property values of one view for a transition, plus a list of targets. Two
 * instances are equal when they refer to the same View object and have equal value maps. hashCode
 * combines the same two parts, so the two stay consistent when instances are used as keys.
 */
package transition;

import android.view.View;

import com.google.android.gms.internal.play_billing.s1_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues
{

    public final ArrayList targets = new ArrayList();
    public final HashMap values = new HashMap();
    public final View view;

    public TransitionValues(View view1)
    {
        view = view1;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj instanceof TransitionValues)
        {
            TransitionValues other = (TransitionValues)obj;
            if (view == other.view && values.equals(other.values))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // view must be non-null, or hashing, and so toString, throws.
        return values.hashCode() + view.hashCode() * 31;
    }

    @Override
    public final String toString()
    {
        String s = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        String result = s1_2.j(s + "    view = " + view + "\n", "    values:");
        for (String key : (Set<String>) values.keySet())
        {
            result = result + "    " + key + ": " + values.get(key) + "\n";
        }

        return result;
    }
}
