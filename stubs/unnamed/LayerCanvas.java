// Stand-in for Compose's CanvasHolder of a graphics layer.
package unnamed;

public final class LayerCanvas {
}
