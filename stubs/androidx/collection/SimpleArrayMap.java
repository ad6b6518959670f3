// Plain stand-in for androidx.collection's SimpleArrayMap: a small insertion-ordered array map.
package androidx.collection;

import java.util.Arrays;
import java.util.Objects;

/**
 * androidx keeps entries sorted by key hash code, so indexes follow hash order; this stub appends
 * new keys, so indexes follow insertion order.
 */
public class SimpleArrayMap<K, V> {
    public int size;
    Object[] keys;
    Object[] vals;

    public SimpleArrayMap(int capacity) {
        keys = new Object[Math.max(capacity, 4)];
        vals = new Object[keys.length];
    }

    public int indexOfKey(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    public K keyAt(int index) {
        return (K) keys[index];
    }

    @SuppressWarnings("unchecked")
    public V valueAt(int index) {
        return (V) vals[index];
    }

    public V get(Object key) {
        int i = indexOfKey(key);
        return i >= 0 ? valueAt(i) : null;
    }

    public V put(K key, V value) {
        int i = indexOfKey(key);
        if (i >= 0) {
            V old = valueAt(i);
            vals[i] = value;
            return old;
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            vals = Arrays.copyOf(vals, size * 2);
        }
        keys[size] = key;
        vals[size] = value;
        size++;
        return null;
    }

    public V remove(Object key) {
        int i = indexOfKey(key);
        return i >= 0 ? removeAt(i) : null;
    }

    public V removeAt(int index) {
        V old = valueAt(index);
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        System.arraycopy(vals, index + 1, vals, index, size - index - 1);
        size--;
        keys[size] = null;
        vals[size] = null;
        return old;
    }
}
