// Plain stand-in for Glide's MultiModelLoaderFactory: compile-only, builds no loaders.
package com.bumptech.glide.load.model;

public interface MultiModelLoaderFactory {
    ModelLoader build(Class modelClass, Class dataClass);
}
