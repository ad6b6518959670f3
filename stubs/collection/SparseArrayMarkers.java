// Plain stand-in for androidx.collection's DELETED marker for sparse arrays.
package collection;

public final class SparseArrayMarkers {
    public static final Object DELETED = new Object();
}
