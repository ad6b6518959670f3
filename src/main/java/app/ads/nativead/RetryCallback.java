/*
 * Receives one event from a mode 0 CallbackDispatcher2: onAdCleared from a, or onAdRetry from c.
 * After that event the registration is dropped.
 */
package app.ads.nativead;

public interface RetryCallback {
    void onAdCleared();
    void onAdRetry();
}
