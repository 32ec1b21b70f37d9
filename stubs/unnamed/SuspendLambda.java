// Stand-in for the Kotlin runtime's SuspendLambda (internal to the stdlib): a suspend lambda whose create copies it for one run.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends ContinuationBase {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(completion);
    }

    public abstract Continuation<Object> create(Continuation<Object> completion, Object value);
}
