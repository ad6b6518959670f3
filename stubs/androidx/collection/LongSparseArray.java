// Plain stand-in for androidx.collection's LongSparseArray: sorted long keys; slots set to DELETED are compacted lazily.
package androidx.collection;

import java.util.Arrays;

import collection.SparseArrayMarkers;

public class LongSparseArray<E> {
    public long[] keys = new long[4];
    public Object[] values = new Object[4];
    public int count;
    /**
     * Nothing in this stub ever sets garbage to true, since it has no delete or remove method,
     * unlike androidx's LongSparseArray.
     */
    public boolean garbage;

    public LongSparseArray() {
    }

    private void gc() {
        int o = 0;
        for (int i = 0; i < count; i++) {
            if (values[i] != SparseArrayMarkers.DELETED) {
                keys[o] = keys[i];
                values[o] = values[i];
                o++;
            }
        }
        for (int i = o; i < count; i++) {
            values[i] = null;
        }
        count = o;
        garbage = false;
    }

    public int size() {
        if (garbage) {
            gc();
        }
        return count;
    }

    public long keyAt(int index) {
        if (garbage) {
            gc();
        }
        return keys[index];
    }

    @SuppressWarnings("unchecked")
    public E valueAt(int index) {
        if (garbage) {
            gc();
        }
        return (E) values[index];
    }

    @SuppressWarnings("unchecked")
    public E get(long key) {
        int i = Arrays.binarySearch(keys, 0, count, key);
        if (i < 0 || values[i] == SparseArrayMarkers.DELETED) {
            return null;
        }
        return (E) values[i];
    }

    public void put(long key, E value) {
        if (garbage) {
            gc();
        }
        int i = Arrays.binarySearch(keys, 0, count, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        i = ~i;
        if (count == keys.length) {
            keys = Arrays.copyOf(keys, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        System.arraycopy(keys, i, keys, i + 1, count - i);
        System.arraycopy(values, i, values, i + 1, count - i);
        keys[i] = key;
        values[i] = value;
        count++;
    }
}
