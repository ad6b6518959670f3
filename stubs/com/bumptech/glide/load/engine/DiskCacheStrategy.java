// Plain stand-in for Glide's DiskCacheStrategy: compile-only, caches no data.
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {
    /**
     * Always false here, whereas Glide's DiskCacheStrategy.ALL reports remote data as cacheable.
     */
    public boolean isDataCacheable(Object dataSource) {
        return false;
    }
}
