// Plain stand-in for androidx.collection's ArrayMap: a SimpleArrayMap with a copy constructor.
package androidx.collection;

/**
 * androidx ArrayMap also implements java.util.Map; this stub does not.
 */
public class ArrayMap<K, V> extends SimpleArrayMap<K, V> {
    public ArrayMap(int capacity) {
        super(capacity);
    }

    @SuppressWarnings("unchecked")
    public ArrayMap(SimpleArrayMap source) {
        super(source == null ? 0 : source.size);
        if (source != null) {
            for (int i = 0; i < source.size; i++) {
                put((K) source.keyAt(i), (V) source.valueAt(i));
            }
        }
    }
}
