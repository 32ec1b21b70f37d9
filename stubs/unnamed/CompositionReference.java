// Stand-in for Compose's CompositionContext reference a View may carry in a weak tag.
package unnamed;

public class CompositionReference {
}
