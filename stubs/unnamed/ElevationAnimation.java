// Stand-in for Material's elevation animation; with no frame clock here the value goes straight to the target.
package unnamed;

import kotlin.coroutines.Continuation;

public final class ElevationAnimation {
    public static Object animate(DpAnimatable animatable, float target, UiInteraction from, UiInteraction to, Continuation continuation) {
        return animatable.snapTo(continuation, new DpValue(target));
    }
}
