/*
 * Reports whether a pointer batch comes from a mouse or a touchpad. Changes of type 2 are skipped,
 * and at the first change of any other type the batch's input event must come from either source.
 */
package unnamed;

import android.view.InputDevice;
import android.view.InputEvent;

import java.util.List;

public abstract class InputSourceUtils {
    public static final Errors defaultHandler = InputDefaults.DEFAULT_HANDLER;

    /**
     * An empty list, or one holding only type-2 changes, returns true without reading the input
     * event. A null event counts as neither source and returns false.
     */
    public static final boolean areEventsFromInputSources(PointerEventBatch batch) {
        List list = batch.changes;
        int size = list.size();
        int i = 0;
        while (i < size) {
            if (((PointerChange) list.get(i)).type == 2) {
                i++;
            } else {
                InputEvent event = batch.inputEvent();
                if (event == null || !event.isFromSource(InputDevice.SOURCE_MOUSE)) {
                    InputEvent eventAgain = batch.inputEvent();
                    if (eventAgain == null || !eventAgain.isFromSource(InputDevice.SOURCE_TOUCHPAD)) {
                        return false;
                    }
                }
                break;
            }
        }
        return true;
    }
}
