/*
 * Continuation frame for a suspending dispatch call: on resume it stores the result, sets the sign
 * bit of label, and re-enters target.dispatch passing itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public final DispatchTarget target;
    public Object result;
    public int label;
    public long savedValue;

    public SuspendContinuation(DispatchTarget target, ContinuationBase completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.dispatch(0L, 0L, this);
    }
}
