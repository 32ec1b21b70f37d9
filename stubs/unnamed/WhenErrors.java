// Stand-in for Kotlin's NoWhenBranchMatchedException throw helper.
package unnamed;

public final class WhenErrors {
    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
