// Stand-in for Compose's scroll Orientation.
package unnamed;

/**
 * Only Vertical here; Compose also has Horizontal.
 */
public enum Orientation {
    Vertical
}
