// Stand-in for Material 3 shape roles.
package unnamed;

public enum ShapeRole {
    CornerExtraLarge, CornerFull
}
