// Stand-in for Material 3 typography roles.
package unnamed;

public enum TypeScale {
    LabelLarge, HeadlineSmall, BodyMedium
}
