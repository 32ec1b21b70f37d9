// Stand-in for a suspend dispatch (two long arguments) that SuspendContinuation resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface DispatchTarget {
    Object dispatch(long first, long second, Continuation continuation);
}
