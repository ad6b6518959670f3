// Stand-in for Play services' Task: completes once; listeners run on the main thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    Task() {
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public TResult getResult() {
        synchronized (lock) {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            // A plain RuntimeException here, whereas Play services throws
            // RuntimeExecutionException, so a catch for that type misses this.
            if (exception != null) throw new RuntimeException(exception);
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public Task<TResult> addOnSuccessListener(final OnSuccessListener<? super TResult> listener) {
        return addListener(new Runnable() {
            @Override
            public void run() {
                if (isSuccessful()) listener.onSuccess(getResult());
            }
        });
    }

    public Task<TResult> addOnCompleteListener(final OnCompleteListener<TResult> listener) {
        return addListener(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Task.this);
            }
        });
    }

    private Task<TResult> addListener(Runnable call) {
        synchronized (lock) {
            if (!complete) {
                pending.add(call);
                return this;
            }
        }
        post(call);
        return this;
    }

    boolean complete(TResult value, Exception error) {
        List<Runnable> calls;
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            result = value;
            exception = error;
            calls = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable call : calls) post(call);
        return true;
    }

    private static void post(Runnable call) {
        new Handler(Looper.getMainLooper()).post(call);
    }
}
