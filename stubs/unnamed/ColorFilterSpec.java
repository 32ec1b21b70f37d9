// Stand-in for Compose's ColorFilter over an android ColorFilter.
package unnamed;

public final class ColorFilterSpec {
    public final android.graphics.ColorFilter filter;

    public ColorFilterSpec(android.graphics.ColorFilter filter) {
        this.filter = filter;
    }
}
