// Stand-in for Kotlin's Result.exceptionOrNull.
package unnamed;

public final class Results {
    public static Throwable exceptionOf(Object result) {
        return result instanceof FailureResult ? ((FailureResult) result).exception : null;
    }
}
