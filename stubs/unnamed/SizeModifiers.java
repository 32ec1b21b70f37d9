// Stand-in for Compose's size modifiers (fillMaxWidth, height).
package unnamed;

public final class SizeModifiers {
    public static final FillElement fillWidth = new FillElement(1.0F, 0.0F);

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new Modifier(Modifier.SIZE, null, null, Float.NaN, height));
    }
}
