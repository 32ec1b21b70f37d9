// Stand-in for a Compose default selector object (kind tells which); only held as a constant.
package unnamed;

public final class Selector {
    public Selector(int kind) {
    }
}
