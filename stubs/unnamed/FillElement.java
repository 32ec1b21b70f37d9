// Stand-in for Compose's FillElement: fills the width (a > 0) and/or height (b > 0) offered.
package unnamed;

public final class FillElement extends Modifier {
    public FillElement(float width, float height) {
        super(FILL, null, null, width, height);
    }
}
