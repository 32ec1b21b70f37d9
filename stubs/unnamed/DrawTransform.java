// Stand-in for Compose's DrawTransform of a draw context.
package unnamed;

public final class DrawTransform {
    public final int kind;
    public final ScopeDrawContext context;

    public DrawTransform(int kind, ScopeDrawContext context) {
        this.kind = kind;
        this.context = context;
    }
}
