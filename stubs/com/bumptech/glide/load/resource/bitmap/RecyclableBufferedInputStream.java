// Plain stand-in for Glide's RecyclableBufferedInputStream fields: compile-only.
package com.bumptech.glide.load.resource.bitmap;

public class RecyclableBufferedInputStream {
    public int markLimit;
    public byte[] buffer = new byte[0];
}
