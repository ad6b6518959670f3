// Plain stand-in for Glide's ModelLoader type and its ModelLoader.LoadData: compile-only.
package com.bumptech.glide.load.model;

import com.bumptech.glide.load.data.DataFetcher;

public interface ModelLoader {
    class LoadData {
        public Object sourceKey;
        public DataFetcher fetcher;
    }
}
