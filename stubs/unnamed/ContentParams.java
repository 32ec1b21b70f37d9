// Stand-in for a Material 3 layout's parameters (only named as a type here).
package unnamed;

public final class ContentParams {
}
