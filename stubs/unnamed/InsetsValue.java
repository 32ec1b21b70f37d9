// Stand-in for Compose's WindowInsets (only named as a type here).
package unnamed;

public final class InsetsValue {
}
