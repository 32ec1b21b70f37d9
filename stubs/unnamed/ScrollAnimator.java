// Stand-in for Compose's bring-into-view scroller: applies scroll deltas (left to a subclass) and waits for a change.
package unnamed;

import kotlin.jvm.internal.Ref;

public abstract class ScrollAnimator {
    public abstract void applyDelta(DeltaScope scope, float delta);

    // No frame clock here: answers at once whether the signal was raised since the last wait (and clears it).
    public static Object awaitChange(ScrollAnimator animator, Ref.ObjectRef requestRef, Ref.FloatRef targetRef, ChangeSignal signal,
                                     Ref.ObjectRef stateRef, long timeoutMillis, kotlin.coroutines.Continuation continuation) {
        boolean raised = signal.raised;
        signal.raised = false;
        return raised;
    }
}
