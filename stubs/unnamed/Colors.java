// Stand-in for Compose colour helpers, merged under one made-up name as the bundled code has it; only the called members.
package unnamed;

public final class Colors {
    public final int kind;

    public Colors(int kind) {
        this.kind = kind;
    }
}
