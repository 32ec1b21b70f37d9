// Stand-in for Compose's ColorFilter over an android ColorFilter.
package unnamed;

public final class ColorFilterSpec {
    public android.graphics.ColorFilter filter;
}
