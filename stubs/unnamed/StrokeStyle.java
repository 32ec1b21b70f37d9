// Stand-in for Compose's Stroke draw style (cap 0 butt, 1 round, 2 square; join 0 miter, 1 round, 2 bevel).
package unnamed;

public final class StrokeStyle extends DrawStyle {
    public float width;
    public float miter;
    public int cap;
    public int join;
}
