// Stand-in for Compose's paint colour reader: the paint's ARGB as a colour long.
package unnamed;

public final class PaintColorReader {
    public static final PaintColorReader INSTANCE = new PaintColorReader();

    public long getColor(android.graphics.Paint paint) {
        return (long) paint.getColor() << 32;
    }
}
