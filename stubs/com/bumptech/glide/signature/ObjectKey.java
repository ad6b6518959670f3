// Stand-in for Glide's ObjectKey: a cache key equal by its string.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        // A null object is accepted here; Glide's ObjectKey rejects null.
        this.object = object;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectKey && java.util.Objects.equals(((ObjectKey) o).object, object);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(object);
    }

    @Override
    public String toString() {
        return "ObjectKey{" + object + "}";
    }
}
