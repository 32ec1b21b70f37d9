// Stand-in for Kotlin's function marker interface.
package unnamed;

public interface FunctionBase {
}
