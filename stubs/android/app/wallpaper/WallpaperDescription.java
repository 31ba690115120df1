// Stand-in for the host: Android 16's class that Robolectric's wallpaper shadow names, missing from
// the Android 15 classes that run here. Empty; it only lets WallpaperManager load.
package android.app.wallpaper;

public final class WallpaperDescription {
}
