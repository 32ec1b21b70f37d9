// Stand-in for Compose's Path over an android Path.
package unnamed;

public final class AndroidPath {
    public final android.graphics.Path path = new android.graphics.Path();
}
