// Stand-in for a Compose semantics node: id, bounds and child nodes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TreeNode {
    public int id;
    public NodeBounds bounds;
    public final ArrayList<TreeNode> children = new ArrayList<>();

    // The node and every node below it, depth first (the options flags are not modelled).
    public static List<TreeNode> collectDescendants(int options, TreeNode node) {
        ArrayList<TreeNode> nodes = new ArrayList<>();
        nodes.add(node);
        for (TreeNode child : node.children) {
            nodes.addAll(collectDescendants(options, child));
        }
        return nodes;
    }
}
