// Stand-in for Compose's LocalContext: the host activity.
package unnamed;

public final class CompositionLocals {
    public static final LocalKey localContext = new LocalKey(null);
}
