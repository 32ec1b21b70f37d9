// Stand-in for Compose's Path over an android Path.
package unnamed;

public final class PathShape {
    public final android.graphics.Path path = new android.graphics.Path();
}
