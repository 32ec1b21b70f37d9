// Stand-in for Compose's ScrollingLogic along one axis: float deltas packed as offsets; a dispatch consumes all of it.
package unnamed;

public final class ScrollLogic {
    public Object scrollState;

    public long toOffset(float value) {
        return Float.floatToRawIntBits(value) & 0xffffffffL;
    }

    public float toFloat(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public float reverse(float value) {
        // Never negates; Compose negates when reverseDirection is set.
        return value;
    }

    public long dispatchScroll(Object scrollState, long delta, int source) {
        return delta;
    }
}
