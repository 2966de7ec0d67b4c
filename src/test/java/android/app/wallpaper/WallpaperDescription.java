package android.app.wallpaper;

/**
 * Test host shim: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 (API 36) class in
 * its method signatures, and android-all for SDK 35 does not have it, so WallpaperManager could not be
 * loaded under Robolectric at all. Nothing uses it.
 */
public final class WallpaperDescription {
}
