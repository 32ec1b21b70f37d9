// Stand-in for Compose's clip shape of a vertically scrolled area: the plain rectangle.
package unnamed;

public final class ScrollClipShapes {
    public static final Shape vertical = new Shape(0.0F);
}
