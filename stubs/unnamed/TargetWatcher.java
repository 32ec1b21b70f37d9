// Stand-in for the scroll animation's check for a changed target (kind 4 of a merged lambda): a moved target asks for another pass.
package unnamed;

import kotlin.jvm.internal.Ref;

public final class TargetWatcher {
    public final Ref.FloatRef targetRef;
    public final Ref.BooleanRef running;
    public final float startTarget;

    public TargetWatcher(ScrollAnimator animator, Ref.ObjectRef requestRef, Ref.FloatRef targetRef, ChangeSignal signal, Ref.BooleanRef running, int kind) {
        this.targetRef = targetRef;
        this.running = running;
        this.startTarget = targetRef.element;
    }

    public void check() {
        if (targetRef.element != startTarget) {
            running.element = true;
        }
    }
}
