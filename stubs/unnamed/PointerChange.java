// Stand-in for Compose's PointerInputChange and its pointer type.
package unnamed;

public final class PointerChange {
    public int type;
}
