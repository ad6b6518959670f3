// Stand-in for Glide's AndroidResourceSignature: cache key of night mode plus app version key.
package com.bumptech.glide.signature;

import java.util.Objects;

import com.bumptech.glide.load.Key;

public final class AndroidResourceSignature implements Key {
    public final int nightMode;
    public final Key applicationVersion;

    public AndroidResourceSignature(int nightMode, Key applicationVersion) {
        this.nightMode = nightMode;
        this.applicationVersion = applicationVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AndroidResourceSignature)) return false;
        AndroidResourceSignature other = (AndroidResourceSignature) o;
        return other.nightMode == nightMode && Objects.equals(other.applicationVersion, applicationVersion);
    }

    @Override
    public int hashCode() {
        return 31 * nightMode + Objects.hashCode(applicationVersion);
    }

    @Override
    public String toString() {
        return "AndroidResourceSignature{" + nightMode + "," + applicationVersion + "}";
    }
}
