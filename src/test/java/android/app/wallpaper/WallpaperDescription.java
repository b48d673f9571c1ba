// Test-only placeholder for a class that SDK 36 adds: Robolectric 4.18.1's ShadowWallpaperManager
// names it in method signatures, so on SDK 35 the shadow can't load without it. Nothing uses it.
package android.app.wallpaper;

/**
 * Has no members; the type only needs to exist on the classpath.
 */
public final class WallpaperDescription {
}
