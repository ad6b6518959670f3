// Stand-in for Glide's ApplicationVersionSignature cache: package name -> version key.
package signature;

import java.util.concurrent.ConcurrentHashMap;

import cache.CacheKey;

public final class VersionSignatures {
    public static final ConcurrentHashMap<String, CacheKey> byPackage = new ConcurrentHashMap<>();

    private VersionSignatures() {
    }
}
