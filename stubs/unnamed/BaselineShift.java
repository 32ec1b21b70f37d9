// Stand-in for Compose's BaselineShift.
package unnamed;

public final class BaselineShift {
    public float multiplier;
}
