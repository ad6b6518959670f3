// Plain stand-in for Glide's SourceGenerator fields: compile-only.
package com.bumptech.glide.load.engine;

import com.bumptech.glide.load.model.ModelLoader.LoadData;

/**
 * Fields are public here; Glide keeps them private.
 */
public class SourceGenerator {
    public LoadData loadData;
    public DecodeHelper helper;
    public Object dataToCache;
    public DataFetcherGenerator.FetcherReadyCallback callback;
    public Object originalKey;
}
