// Stand-in for Kotlin collection helpers and small Compose layout helpers, merged under one made-up name as the bundled code has it; only the called members.
package unnamed;

public final class ListUtils {
    public final int kind;

    public ListUtils(int kind) {
        this.kind = kind;
    }
}
