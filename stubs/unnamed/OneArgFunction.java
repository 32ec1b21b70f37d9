// Stand-in for Kotlin's Function1 as the bundled code names it: a function of one argument.
package unnamed;

public interface OneArgFunction extends FunctionBase, kotlin.jvm.functions.Function1<Object, Object> {
}
