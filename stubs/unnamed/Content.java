// Stand-in for Compose's `() -> Unit` callback parameters: the same no-argument function.
package unnamed;

public interface Content extends NoArgFunction {
}
