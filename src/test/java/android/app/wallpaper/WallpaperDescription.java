// Test-only placeholder for an API 36 class that Robolectric's ShadowWallpaperManager names in its
// methods; the SDK 35 runtime jar lacks it, so without it WallpaperManager cannot load under test.
package android.app.wallpaper;

/**
 * Has no members; only its presence on the test classpath matters.
 */
public final class WallpaperDescription {
}
