// Stand-in for Kotlin range helpers and Compose rememberSaveable, merged under one made-up name as the bundled code has it; only the called members.
package unnamed;

public final class RangeUtils {
    public final int kind;

    public RangeUtils(int kind) {
        this.kind = kind;
    }
}
