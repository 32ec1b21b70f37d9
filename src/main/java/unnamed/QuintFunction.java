/*
 * Kotlin function type taking five Object arguments and returning an Object.
 */
package unnamed;

import kotlin.Function;

public interface QuintFunction extends Function {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
