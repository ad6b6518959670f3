// Plain stand-in for RecyclerView's internal view-info record (flags + pre/post layout info) and its pool.
package androidx.recyclerview.widget;

import java.util.ArrayDeque;

public class p0 {
    public static final Pool d = new Pool();

    public int a;
    public RecyclerView.ItemAnimator.ItemHolderInfo b;
    public RecyclerView.ItemAnimator.ItemHolderInfo c;

    public static p0 a() {
        p0 record = d.acquire();
        return record != null ? record : new p0();
    }

    public static final class Pool {
        private final ArrayDeque<p0> free = new ArrayDeque<>();

        public synchronized p0 acquire() {
            return free.poll();
        }

        public synchronized boolean release(p0 record) {
            // A record already pooled returns false here; androidx's SimplePool throws
            // IllegalStateException.
            if (free.size() >= 20 || free.contains(record)) return false;
            free.push(record);
            return true;
        }
    }
}
