// Stand-in for Material 3 component defaults; only held as a constant.
package unnamed;

public final class Defaults {
}
