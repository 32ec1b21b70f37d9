// Stand-in for Compose's ColorFilter as a graphics layer holds it.
package unnamed;

public final class LayerColorFilter {
}
