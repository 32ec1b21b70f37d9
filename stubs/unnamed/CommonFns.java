// Stand-in for Kotlin comparison and collection helpers, merged under one made-up name as the bundled code has it; only the called members.
package unnamed;

public final class CommonFns {
    public final int kind;

    public CommonFns(int kind) {
        this.kind = kind;
    }
}
