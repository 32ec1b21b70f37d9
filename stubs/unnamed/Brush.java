// Stand-in for Compose's Brush: sets a paint up for the given alpha and packed size.
package unnamed;

public interface Brush {
    void applyTo(float alpha, long size, PaintWrapper paint);
}
