// Plain stand-in for androidx MutableLiveData: lock, pending value with its NOT_SET marker, and the
// runnable that takes the pending value.
package androidx.lifecycle;

public class B_2<T> {
    public static final Object k = new Object();

    public final Object a = new Object();
    public volatile Object f = k;
    public Object value;
    /**
     * Sets value without notifying observers, unlike androidx.
     */
    public final Runnable j = () -> {
        synchronized (a) {
            value = f;
            f = k;
        }
    };

    public B_2() {}
}
