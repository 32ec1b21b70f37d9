// Stand-in for Compose's ProvidedValue (only named as a type here).
package unnamed;

public final class ProvidedValue {
}
