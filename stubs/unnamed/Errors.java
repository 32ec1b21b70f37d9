// Stand-in for Kotlin runtime throw helpers and small library callbacks (one class with an int kind), merged under one made-up name as the bundled code has it; only the called members.
package unnamed;

public final class Errors {
    public final int kind;

    public Errors(int kind) {
        this.kind = kind;
    }
}
