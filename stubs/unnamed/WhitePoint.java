// Stand-in for a colour-space white point (xy chromaticity).
package unnamed;

public final class WhitePoint {
    /**
     * Drops x and y; Compose keeps both.
     */
    public WhitePoint(float x, float y) {
    }
}
