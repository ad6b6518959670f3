// Plain stand-in for Glide's DataFetcherGenerator.FetcherReadyCallback: compile-only.
package com.bumptech.glide.load.engine;

/**
 * Keys, fetcher and data source are typed Object here, unlike Glide's typed parameters.
 */
public interface DataFetcherGenerator {
    interface FetcherReadyCallback {
        void reschedule(int reason);

        void onDataFetcherReady(Object sourceKey, Object data, Object fetcher, Object dataSource, Object attemptedKey);

        void onDataFetcherFailed(Object attemptedKey, Exception e, Object fetcher, Object dataSource);
    }
}
