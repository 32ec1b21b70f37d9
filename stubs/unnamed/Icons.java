// Stand-in for Compose's TextUnit `.sp`: the sp unit flag in the high half, the float value in the low half.
package unnamed;

public final class Icons {
    public static long fontSize(int sp) {
        return 0x100000000L | Float.floatToRawIntBits(sp) & 0xffffffffL;
    }
}
