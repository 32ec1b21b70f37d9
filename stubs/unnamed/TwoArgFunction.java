// Stand-in for Kotlin's Function2 as the bundled code names it: composable bodies (composer, changed flags) and suspend blocks (scope, continuation).
package unnamed;

public interface TwoArgFunction extends FunctionBase, kotlin.jvm.functions.Function2<Object, Object, Object> {
}
