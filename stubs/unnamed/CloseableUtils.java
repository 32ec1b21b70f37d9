// Stand-in for Kotlin runtime helpers (areEqual, closeSuppressed), Compose modifier factories and AndroidX activity-result contracts (kind 0 open document, kind 1 request permission), merged under one made-up name as the bundled code has it; only the called members.
package unnamed;

public final class CloseableUtils {
    public final int kind;

    public CloseableUtils(int kind) {
        this.kind = kind;
    }
}
