// Plain stand-in for a library runnable with kinds; kind 8 delivers a typeface to its callback.
package tasks;

import android.graphics.Typeface;

import fontcallback.TypefaceCallback;

public class TaskRunnable implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public TaskRunnable(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((TypefaceCallback) a).onTypefaceRetrieved((Typeface) b);
        }
    }
}
