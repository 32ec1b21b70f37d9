// Stand-in for the Kotlin runtime's RestrictedSuspendLambda (internal to the stdlib): a suspend lambda of a restricted scope such as a sequence builder.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class RestrictedSuspendLambda extends ContinuationBase {
    public RestrictedSuspendLambda(Continuation<Object> completion) {
        super(completion);
    }

    public abstract Continuation<Object> create(Continuation<Object> completion, Object value);
}
