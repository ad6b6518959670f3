// Plain stand-in for Glide's DataFetcher.DataCallback: compile-only interface.
package com.bumptech.glide.load.data;

public interface d_2<T> {
    void onDataReady(T data);

    void onLoadFailed(Exception e);
}
