// Stand-in for Kotlin's DefaultConstructorMarker: the unused last parameter of synthetic constructors.
package unnamed;

public final class DefaultConstructorMarker {
}
