// Stand-in for Compose's ScrollScope, through which a scroll delta is applied.
package unnamed;

/**
 * Declares no methods, unlike Compose's ScrollScope, whose scrollBy applies a delta and returns
 * the part consumed.
 */
public interface DeltaScope {
}
