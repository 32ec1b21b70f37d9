// Stand-in for Compose's CompositionContext, which a View may carry in a weak tag.
package unnamed;

public class CompositionReference {
}
