/*
 * Holds the main screen's fixed colours as static longs, plus darkScheme, whose surface is the
 * navigation bar colour.
 */
package unnamed;

// The main screen's colours (Compose colour longs, argb << 32) and the colour scheme the switches read.
public final class ColorPalette {
    /**
     * The shift moves the ARGB value into the top half, so 0xFF101418 becomes 0xFF10141800000000.
     */
    public static final long screenBackground = 0xFF101418L << 32;
    public static final long navBarBackground = 0xFF1C2229L << 32;
    public static final long card = 0xFF232A33L << 32;
    public static final long text = 0xFFECEFF1L << 32;
    public static final long selected = 0xFFFFB74DL << 32;
    public static final long unselected = 0xFF9AA3ADL << 32;
    /**
     * The switches' surface reuses navBarBackground, so both show the same colour.
     */
    public static final ColorPalette darkScheme = new ColorPalette(navBarBackground);

    public final long surface;

    public ColorPalette(long surface) {
        this.surface = surface;
    }
}
