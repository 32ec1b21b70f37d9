// Stand-in for Compose pointer-input defaults: the handler used when none is given.
package unnamed;

public final class InputDefaults {
    public static final Errors DEFAULT_HANDLER = new Errors(21);
}
