// Stand-in for a Compose default selector object (kind tells which); only held as a constant.
package unnamed;

public final class Selector {
    public final int kind;

    public Selector(int kind) {
        this.kind = kind;
    }
}
