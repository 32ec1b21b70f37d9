// Stand-in for a Compose modifier node met while walking the pointer-input nodes.
package unnamed;

public interface InputNode {
}
