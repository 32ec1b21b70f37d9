// Stand-in for Compose's TextStyle (only named as a type here).
package unnamed;

public final class TypeStyle {
}
