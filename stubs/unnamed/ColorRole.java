// Stand-in for Material 3 colour-scheme roles.
package unnamed;

public enum ColorRole {
    Primary, Secondary, SecondaryContainer, OnSurface, OnSurfaceVariant, SurfaceContainerHigh,
    Surface, OnPrimaryContainer, Outline, SurfaceContainerHighest
}
