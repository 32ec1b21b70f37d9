// Stand-in for Compose's Modifier: a then-chain of elements (kind and values) that LayoutNode.apply shows on a View.
package unnamed;

public class Modifier {
    public static final int CHAIN = 0, PADDING = 1, SIZE = 2, FILL = 3, WEIGHT = 4, BACKGROUND = 5, CLIP = 6, CLICK = 7, DRAW = 8, SCROLL = 9, POSITIONED = 10;
    public final int kind;
    public final Object value;
    public final Object other;
    public final float a;
    public final float b;

    public Modifier(int kind, Object value, Object other, float a, float b) {
        this.kind = kind;
        this.value = value;
        this.other = other;
        this.a = a;
        this.b = b;
    }

    public final Modifier then(Modifier next) {
        // Always chains, even with the empty modifier, unlike Compose.
        return new Modifier(CHAIN, this, next, 0, 0);
    }
}
