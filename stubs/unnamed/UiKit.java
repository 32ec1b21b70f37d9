// Stand-in for Kotlin collection helpers and Material 3 switch tokens, merged under one made-up name as the bundled code has it; only the called members.
package unnamed;

public final class UiKit {
    public final int kind;

    public UiKit(int kind) {
        this.kind = kind;
    }
}
