// Stand-in for Material's button elevation values, as the hovered level.
package unnamed;

public final class ElevationLevels {
    public float level;
}
