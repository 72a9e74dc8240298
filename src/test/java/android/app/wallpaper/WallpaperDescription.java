package android.app.wallpaper;

/**
 * Stand-in for an API 36 class that Robolectric's wallpaper shadow names in a method signature;
 * android-all 15 lacks it, and without it WallpaperManager can't load under Robolectric.
 */
public final class WallpaperDescription {
}
