// Plain stand-in for Glide's DataFetcher and DataFetcher.DataCallback: compile-only interfaces.
package com.bumptech.glide.load.data;

public interface DataFetcher<T> {
    Object getDataSource();

    interface DataCallback<T> {
        void onDataReady(T data);

        void onLoadFailed(Exception e);
    }
}
