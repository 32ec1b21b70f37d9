// Stand-in for Compose's ImageBitmap over an android Bitmap.
package unnamed;

public final class BitmapImage {
    public android.graphics.Bitmap bitmap;
}
