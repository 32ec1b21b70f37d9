// Stand-in for Compose's CanvasDrawScope.DrawParams: density, layout direction, canvas and packed size.
package unnamed;

public final class DrawParameters {
    public SimpleDensity density;
    public LayoutDirection layoutDirection;
    public DrawCanvas canvas;
    public long size;
}
