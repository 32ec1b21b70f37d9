// Stand-in for Compose's Shape: rounded corners of a radius in dp; a negative radius is fully rounded (pill).
package unnamed;

public final class Shape {
    // Compose's CircleShape.
    public static final Shape CIRCLE = new Shape(-1.0F);

    public final float corner;

    public Shape(float corner) {
        this.corner = corner;
    }

    float radius(float density) {
        // Fixed 10000 px; CircleShape uses 50 percent.
        return corner < 0 ? 10000.0F : corner * density;
    }
}
