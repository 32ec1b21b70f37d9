// Stand-in for Compose's semantics owner: the root of the host view's semantics tree.
package unnamed;

public final class SemanticsOwner {
    public final TreeNode rootNode = new TreeNode();

    public TreeNode getRootNode() {
        return rootNode;
    }
}
