// Stand-in for Compose's LayoutWeightElement: a share of the space left in a row or column.
package unnamed;

public final class WeightModifier extends Modifier {
    public WeightModifier(float weight, boolean fill) {
        super(WEIGHT, fill, null, weight, 0);
    }
}
