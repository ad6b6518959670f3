// Plain stand-in for androidx.transition's TransitionValuesMaps: the captured values of one transition pass.
package app.storage;

import android.util.SparseArray;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

public class TransitionValuesMaps {
    /**
     * All four maps are typed Object here, where androidx.transition declares them as typed maps
     * of views.
     */
    public Object viewValues = new ArrayMap(0);
    public Object nameValues = new ArrayMap(0);
    public Object idValues = new SparseArray();
    public Object itemIdValues = new LongSparseArray();
}
