// Stand-in for Compose's CircleShape (fully rounded corners).
package unnamed;

public final class ColorsDefaults {
    public static final Shape pillShape = new Shape(-1.0F);
}
