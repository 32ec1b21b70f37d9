// Stand-in for Compose colour helpers.
package unnamed;

public final class Colors {
    // A colour long holds the ARGB int in its high 32 bits: (long) argb << 32.
    public static final long BLACK = 0xFF000000L << 32;
    public static final long UNSPECIFIED = 16L;
    public static final int MARKER = 0;

    public static final long TRANSPARENT = 0L;

    // Color.copy(alpha = ...): the same colour with the given alpha.
    public static long withAlpha(long color, float alpha) {
        return (long) Math.round(alpha * 255) << 56 | color & 0x00FFFFFFFFFFFFFFL;
    }

    public static boolean equalsColor(long first, long second) {
        return first == second;
    }
}
