// Stand-in for Compose's text Shadow (colour long, packed offset, blur radius).
package unnamed;

public final class Shadow {
    public long color;
    public long offset;
    public float blurRadius;
}
