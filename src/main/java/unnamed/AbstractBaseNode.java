package unnamed;

/**
 * Declares no members of its own. All behavior comes from BaseNode.
 */
public abstract class AbstractBaseNode extends BaseNode {
}
