// Stand-in for Compose's one-argument callback parameters (draw lambdas, result callbacks): the same one-argument function.
package unnamed;

public interface ContentFunction extends OneArgFunction {
}
