// Stand-in for Compose's FillElement: fills the width (a > 0) and/or height (b > 0) offered.
package unnamed;

public final class FillWidthModifier extends Modifier {
    public FillWidthModifier(float width, float height) {
        super(FILL, null, null, width, height);
    }
}
