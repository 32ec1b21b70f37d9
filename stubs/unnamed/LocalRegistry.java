// Stand-in for AndroidX's LocalActivityResultRegistryOwner: the host activity.
package unnamed;

public final class LocalRegistry {
    public static final LocalKey current = new LocalKey(null);
}
