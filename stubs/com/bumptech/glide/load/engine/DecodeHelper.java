// Plain stand-in for Glide's DecodeHelper field: compile-only.
package com.bumptech.glide.load.engine;

public class DecodeHelper {
    public DiskCacheStrategy diskCacheStrategy;
}
