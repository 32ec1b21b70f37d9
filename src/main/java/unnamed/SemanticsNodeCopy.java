/*
 * Copies a tree node's bounds and builds an IdSet of the ids that pass the filter, drawn from the
 * nodes that TreeNode.collectDescendants(4, node) returns.
 */
package unnamed;

import java.util.List;

public final class SemanticsNodeCopy {
    public final NodeBounds bounds;
    public final IdSet selected;

    /**
     * Keeps the ids of collected nodes that pass filter. The set is sized by how many nodes were
     * collected.
     */
    public SemanticsNodeCopy(TreeNode node, IdFilter filter) {
        this.bounds = node.bounds;
        List referencesAtOrBelow = TreeNode.collectDescendants(4, node);
        IdSet indexSet = new IdSet(referencesAtOrBelow.size());
        // The loop reads the size once, so the same count sizes the set and bounds the walk.
        int size = referencesAtOrBelow.size();
        for (int i = 0; i < size; i++) {
            TreeNode layoutNode = (TreeNode) referencesAtOrBelow.get(i);
            // A rejected node is skipped, but the set's capacity still counts it.
            if (filter.test(layoutNode.id)) {
                indexSet.add(layoutNode.id);
            }
        }
        this.selected = indexSet;
    }
}
