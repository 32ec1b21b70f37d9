// Stand-in for kotlinx.coroutines' internal Symbol: a named marker object, compared by identity.
package unnamed;

public final class Symbol {
    public Symbol(String name, int kind) {
    }
}
