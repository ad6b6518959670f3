// Stand-in for Glide's AndroidResourceSignature: cache key of night mode plus app version key.
package signature;

import java.util.Objects;

import cache.CacheKey;

public final class ResourceSignature implements CacheKey {
    public final int nightMode;
    public final CacheKey versionKey;

    public ResourceSignature(int nightMode, CacheKey versionKey) {
        this.nightMode = nightMode;
        this.versionKey = versionKey;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResourceSignature)) return false;
        ResourceSignature other = (ResourceSignature) o;
        return other.nightMode == nightMode && Objects.equals(other.versionKey, versionKey);
    }

    @Override
    public int hashCode() {
        return 31 * nightMode + Objects.hashCode(versionKey);
    }

    @Override
    public String toString() {
        return "ResourceSignature{" + nightMode + "," + versionKey + "}";
    }
}
