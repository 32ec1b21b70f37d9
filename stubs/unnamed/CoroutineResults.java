// Stand-in for the Kotlin runtime's Result helpers as coroutine steps use them (a failure is passed on as Result.Failure).
package unnamed;

import kotlin.ResultKt;

public final class CoroutineResults {
    public static Object failure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
