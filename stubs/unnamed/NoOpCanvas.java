// Stand-in for Compose's EmptyCanvas: a canvas with no bitmap behind it.
package unnamed;

/**
 * Draw calls reach a plain Canvas; Compose's EmptyCanvas throws UnsupportedOperationException.
 */
public final class NoOpCanvas {
    public static final DrawCanvas INSTANCE = new DrawCanvas(new android.graphics.Canvas());
}
