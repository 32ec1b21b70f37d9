// Stand-in for Compose's node setters (measure policy 0, locals 1, key hash 2, modifier 3).
package unnamed;

public final class NodeSetter {
    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }
}
