// Stand-in for the scroll animation's check for a changed target (kind 4 of a merged lambda): a moved target asks for another pass.
package unnamed;

import kotlin.jvm.internal.Ref;

public final class TargetWatcher {
    public final ScrollAnimator animator;
    public final Ref.ObjectRef requestRef;
    public final Ref.FloatRef targetRef;
    public final ChangeSignal signal;
    public final Ref.BooleanRef running;
    public final int kind;
    public final float startTarget;

    public TargetWatcher(ScrollAnimator animator, Ref.ObjectRef requestRef, Ref.FloatRef targetRef, ChangeSignal signal, Ref.BooleanRef running, int kind) {
        this.animator = animator;
        this.requestRef = requestRef;
        this.targetRef = targetRef;
        this.signal = signal;
        this.running = running;
        this.kind = kind;
        this.startTarget = targetRef.element;
    }

    public void check() {
        if (targetRef.element != startTarget) {
            running.element = true;
        }
    }
}
