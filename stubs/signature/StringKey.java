// Stand-in for Glide's ObjectKey: a cache key equal by its string.
package signature;

import cache.CacheKey;

public final class StringKey implements CacheKey {
    public final String value;

    public StringKey(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringKey && java.util.Objects.equals(((StringKey) o).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "StringKey{" + value + "}";
    }
}
