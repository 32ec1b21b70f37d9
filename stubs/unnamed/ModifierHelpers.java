// Stand-in for Compose's Modifier.clip.
package unnamed;

public final class ModifierHelpers {
    public static Modifier clip(Modifier modifier, Shape shape) {
        return modifier.then(new Modifier(Modifier.CLIP, null, shape, 0, 0));
    }
}
