// Stand-in for Compose's Alignment: horizontal and vertical bias, -1 start/top, 0 centre, 1 end/bottom.
package unnamed;

public final class Alignment {
    public final float horizontal;
    public final float vertical;

    public Alignment(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    static int offset(float bias, int free) {
        // The bias is never mirrored for right-to-left layouts here, unlike Compose.
        return Math.round(free * (1 + bias) / 2.0F);
    }
}
