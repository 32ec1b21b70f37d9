// Stand-in for Compose's DrawTransform of a draw context.
package unnamed;

public final class DrawTransform {
    public DrawTransform(int kind, ScopeDrawContext context) {
    }
}
