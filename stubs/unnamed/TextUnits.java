// Stand-in for Compose's TextUnit helpers: the unit type in the high 32 bits (0 unspecified, 1 sp, 2 em), the float value in the low 32 bits.
package unnamed;

public final class TextUnits {
    public static final long unspecified = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    // `.sp`: the sp unit flag in the high half, the float value in the low half.
    public static long sp(int value) {
        return 0x100000000L | Float.floatToRawIntBits(value) & 0xffffffffL;
    }

    public static boolean equalsUnit(long first, long second) {
        return first == second;
    }
}
