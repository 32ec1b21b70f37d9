// Stand-in for Compose's PointerEvent: the pointer changes and the motion event they came from.
package unnamed;

import android.view.InputEvent;

import java.util.List;

public final class PointerEventBatch {
    public List changes;
    public InputEvent event;

    public InputEvent inputEvent() {
        return event;
    }
}
