// Stand-in for Play services' Tasks helpers: completed tasks and whenAll.
package com.google.android.gms.tasks;

import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.trySetException(e);
        return source.getTask();
    }

    /** Completes when every task has completed; fails with the first failure seen. */
    public static Task<Void> whenAll(Task<?>... tasks) {
        final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        if (tasks == null || tasks.length == 0) {
            source.setResult(null);
            return source.getTask();
        }
        final AtomicInteger left = new AtomicInteger(tasks.length);
        final Exception[] failure = new Exception[1];
        for (Task<?> task : tasks) {
            if (task == null) throw new NullPointerException("null tasks are not accepted");
            watch(task, left, failure, source);
        }
        return source.getTask();
    }

    private static <T> void watch(Task<T> task, final AtomicInteger left, final Exception[] failure,
                                  final TaskCompletionSource<Void> source) {
        task.addOnCompleteListener(new OnCompleteListener<T>() {
            @Override
            public void onComplete(Task<T> done) {
                if (!done.isSuccessful() && failure[0] == null) failure[0] = done.getException();
                if (left.decrementAndGet() == 0) {
                    // Fails with the first failure itself, where Play services wraps it in an
                    // ExecutionException counting the failed tasks.
                    if (failure[0] != null) source.trySetException(failure[0]);
                    else source.trySetResult(null);
                }
            }
        });
    }
}
