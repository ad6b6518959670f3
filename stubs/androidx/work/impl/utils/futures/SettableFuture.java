// Plain stand-in for androidx.work's SettableFuture: a CompletableFuture with set/setException.
package androidx.work.impl.utils.futures;

import java.util.concurrent.CompletableFuture;

/**
 * Unlike WorkManager's SettableFuture, a ListenableFuture made through create(), this one is a
 * CompletableFuture with a public constructor.
 */
public class SettableFuture<V> extends CompletableFuture<V> {
    public boolean set(V value) {
        return complete(value);
    }

    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
