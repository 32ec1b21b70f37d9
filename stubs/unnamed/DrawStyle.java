// Stand-in for Compose's DrawStyle (FillStyle or StrokeStyle).
package unnamed;

public abstract class DrawStyle {
}
