// Stand-in for Compose's arrangement alignment (Start/Top kind 0, Center 1, End/Bottom 2): where packed children sit.
package unnamed;

public final class Arrangement {
    public final int kind;

    public Arrangement(int kind) {
        this.kind = kind;
    }
}
