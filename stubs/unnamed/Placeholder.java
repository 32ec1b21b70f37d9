// Stand-in for Compose's placeholder value object; only held as a constant.
package unnamed;

public final class Placeholder {
}
