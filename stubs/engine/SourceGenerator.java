// Plain stand-in for Glide's SourceGenerator fields: compile-only.
package engine;

import model.LoadData;

public class SourceGenerator {
    public LoadData loadData;
    public Helper helper;
    public Object dataToCache;
    public Callback callback;
    public Object originalKey;

    public static class Helper {
        public DiskCacheStrategy diskCacheStrategy;
    }

    public static class DiskCacheStrategy {
        public boolean isDataCacheable(Object dataSource) {
            return false;
        }
    }

    public interface Callback {
        void reschedule(int reason);

        void onDataFetcherReady(Object sourceKey, Object data, Object fetcher, Object dataSource, Object attemptedKey);

        void onDataFetcherFailed(Object attemptedKey, Exception e, Object fetcher, Object dataSource);
    }
}
