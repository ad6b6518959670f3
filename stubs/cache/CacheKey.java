// Stand-in for Glide's Key: an image cache key; implementations compare by value.
package cache;

public interface CacheKey {
}
