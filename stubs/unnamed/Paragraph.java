// Stand-in for Compose's Paragraph: laid-out text that paints itself onto a canvas.
package unnamed;

public abstract class Paragraph {
    public float height;

    public abstract void paint(DrawCanvas canvas, Brush brush, float alpha, Shadow shadow, TextDecoration decoration, DrawStyle drawStyle);
}
