// Stand-in for the scroll animation's per-frame step (kind 3 of a merged lambda): applies the move since the last frame.
package unnamed;

import kotlin.jvm.internal.Ref;

public final class StepCallback {
    public final Ref.FloatRef start;
    public final ScrollAnimator animator;
    public final DeltaScope scope;
    public final TargetWatcher watcher;

    public StepCallback(Ref.FloatRef start, ScrollAnimator animator, DeltaScope scope, TargetWatcher watcher, int kind) {
        this.start = start;
        this.animator = animator;
        this.scope = scope;
        this.watcher = watcher;
    }

    public void step(float value) {
        animator.applyDelta(scope, value - start.element);
        start.element = value;
        watcher.check();
    }
}
