// Stand-in for Kotlin's Function0 as the bundled code names it: a function of no arguments.
package unnamed;

public interface NoArgFunction extends FunctionBase, kotlin.jvm.functions.Function0<Object> {
}
