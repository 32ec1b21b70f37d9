// Stand-in for Compose's Arrangement.spacedBy: a fixed gap (dp) between children, the group placed by its alignment.
package unnamed;

public final class Spacing {
    public final float space;
    public final Arrangement alignment;

    public Spacing(float space, Arrangement alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
