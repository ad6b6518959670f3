// Stand-in for Glide's Key: an image cache key; implementations compare by value.
package com.bumptech.glide.load;

public interface Key {
}
