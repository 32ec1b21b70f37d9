// Stand-in for Compose's Dp: a float value in density-independent pixels.
package unnamed;

public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    public static boolean sameAs(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
