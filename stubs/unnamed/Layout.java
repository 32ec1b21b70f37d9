// Stand-in for Compose's rowMeasurePolicy, columnMeasurePolicy and box measure policy.
package unnamed;

public final class Layout {
    public static MeasurePolicy rowMeasurePolicy(Object arrangement, Alignment alignment, Composer composer, int changedFlags) {
        return new MeasurePolicy(0, arrangement, alignment);
    }

    public static MeasurePolicy columnMeasurePolicy(Object arrangement, Alignment alignment, Composer composer, int changedFlags) {
        return new MeasurePolicy(1, arrangement, alignment);
    }

    /**
     * propagateMinConstraints is ignored here; in Compose, true passes the box's minimum
     * constraints on to its children.
     */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy(2, null, alignment);
    }
}
