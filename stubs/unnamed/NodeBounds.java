// Stand-in for the bounds of a Compose semantics node.
package unnamed;

public final class NodeBounds {
}
