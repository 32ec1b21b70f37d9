// Stand-in for Compose's tap detection: one gesture is a touch down (onPress) and up (onTap, press released) on the view.
package unnamed;

import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

public final class TapGestures {
    public static Object awaitGesture(PointerScope scope, CoroutineScope coroutineScope, PressGestureScope pressState,
                                      PressHandler onPress, TapHandler onTap, Continuation continuation) {
        // Only down and up count; a cancelled touch never resumes, whereas Compose ends the
        // gesture.
        scope.view.setOnTouchListener((view, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                onPress.onPress(event.getX(), event.getY());
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                view.setOnTouchListener(null);
                pressState.released.complete(Unit.INSTANCE);
                onTap.onTap(event.getX(), event.getY());
                continuation.resumeWith(Unit.INSTANCE);
            }
            return true;
        });
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
